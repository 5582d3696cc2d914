// Stand-in for Minecraft 1.16.5 / Forge: CriterionInstance, a criterion's trigger id and player conditions. Not the real game.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.ResourceLocation;

public abstract class CriterionInstance implements ICriterionInstance {
	private final ResourceLocation field_192245_a;
	private final EntityPredicate.AndPredicate field_233382_a_;

	public CriterionInstance(ResourceLocation criterion, EntityPredicate.AndPredicate playerCondition) {
		this.field_192245_a = criterion;
		this.field_233382_a_ = playerCondition;
	}

	@Override
	public ResourceLocation func_192244_a() {
		return field_192245_a;
	}

	EntityPredicate.AndPredicate playerCondition() {
		return field_233382_a_;
	}

	@Override
	public JsonObject func_230240_a_(ConditionArraySerializer conditions) {
		JsonObject json = new JsonObject();
		json.add("player", field_233382_a_.func_234586_a_(conditions));
		return json;
	}

	@Override
	public String toString() {
		return "AbstractCriterionInstance{criterion=" + field_192245_a + "}";
	}
}
