// Stand-in for Minecraft 1.16.5 / Forge: GlobalLootModifierSerializer, reads / writes one kind of loot modifier as JSON. Not the real game.
package net.minecraftforge.common.loot;

import com.google.gson.JsonObject;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class GlobalLootModifierSerializer<T extends IGlobalLootModifier> extends ForgeRegistryEntry<GlobalLootModifierSerializer<?>> {
	public abstract T read(ResourceLocation location, JsonObject object, ILootCondition[] ailootcondition);

	public abstract JsonObject write(T instance);

	/** A JSON object holding the conditions under "conditions", for write to add its own keys to. */
	public JsonObject makeConditions(ILootCondition[] conditions) {
		JsonObject json = new JsonObject();
		json.add("conditions", ConditionArraySerializer.field_235679_a_.func_235681_a_(conditions));
		return json;
	}
}
