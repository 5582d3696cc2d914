// Stand-in for Minecraft 1.16.5 / Forge: ICriterionInstance, the conditions of one advancement criterion. Not the real game.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.ResourceLocation;

public interface ICriterionInstance {
	ResourceLocation func_192244_a();

	JsonObject func_230240_a_(ConditionArraySerializer serializer);
}
