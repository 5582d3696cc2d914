// Stand-in for Minecraft 1.16.5 / Forge: EntityPredicate, conditions on an entity (here: its location), and
// AndPredicate, loot conditions on the player of an advancement criterion. Not the real game.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import java.util.Random;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.conditions.ILootCondition;

public class EntityPredicate {
	/** The loot context the player conditions of a criterion are tested in: the entity and the player's place. */
	public static LootContext func_234575_b_(ServerPlayerEntity player, Entity entity) {
		// Takes a new Random on each call; the game uses the player's own random source.
		return new LootContext.Builder(player.func_71121_q())
				.func_216015_a(LootParameters.field_216281_a, entity)
				.func_216015_a(LootParameters.field_237457_g_, player.func_213303_ch())
				.func_216023_a(new Random())
				.func_216022_a(LootParameterSets.field_237454_j_);
	}

	public static class AndPredicate {
		private final ILootCondition[] field_234583_b_;

		public AndPredicate(ILootCondition[] conditions) {
			this.field_234583_b_ = conditions;
		}

		public boolean func_234588_a_(LootContext context) {
			for (ILootCondition condition : field_234583_b_) {
				if (!condition.test(context)) {
					return false;
				}
			}
			return true;
		}

		public JsonElement func_234586_a_(ConditionArraySerializer conditions) {
			return field_234583_b_.length == 0 ? JsonNull.INSTANCE : conditions.func_235681_a_(field_234583_b_);
		}
	}
}
