// Stand-in for Minecraft 1.16.5 / Forge: EntityPredicate, conditions on an entity (here: its location), and
// AndPredicate, loot conditions on the player of an advancement criterion. Not the real game.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.Random;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

public class EntityPredicate {
	public static final EntityPredicate field_192483_a = new EntityPredicate(LocationPredicate.field_193455_a);

	private final LocationPredicate field_192487_e;

	private EntityPredicate(LocationPredicate location) {
		this.field_192487_e = location;
	}

	public boolean func_217993_a(ServerPlayerEntity player, Entity entity) {
		return func_217992_a(player.func_71121_q(), player.func_213303_ch(), entity);
	}

	public boolean func_217992_a(ServerWorld world, Vector3d pos, Entity entity) {
		if (this == field_192483_a) {
			return true;
		}
		if (entity == null) {
			return false;
		}
		return field_192487_e.func_193452_a(world, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
	}

	public static EntityPredicate func_192481_a(JsonElement element) {
		if (element == null || element.isJsonNull()) {
			return field_192483_a;
		}
		if (!element.isJsonObject()) {
			throw new JsonSyntaxException("Expected entity to be an object");
		}
		JsonObject json = element.getAsJsonObject();
		LocationPredicate location = LocationPredicate.func_193454_a(json.get("location"));
		return location == LocationPredicate.field_193455_a ? field_192483_a : new EntityPredicate(location);
	}

	public JsonElement func_204006_a() {
		if (this == field_192483_a) {
			return JsonNull.INSTANCE;
		}
		JsonObject json = new JsonObject();
		json.add("location", field_192487_e.func_204009_a());
		return json;
	}

	/** The loot context the player conditions of a criterion are tested in: the entity and the player's place. */
	public static LootContext func_234575_b_(ServerPlayerEntity player, Entity entity) {
		return new LootContext.Builder(player.func_71121_q())
				.func_216015_a(LootParameters.field_216281_a, entity)
				.func_216015_a(LootParameters.field_237457_g_, player.func_213303_ch())
				.func_216023_a(new Random())
				.func_216022_a(LootParameterSets.field_237454_j_);
	}

	public static class AndPredicate {
		public static final AndPredicate field_234582_a_ = new AndPredicate(new ILootCondition[0]);

		private final ILootCondition[] field_234583_b_;

		public AndPredicate(ILootCondition[] conditions) {
			this.field_234583_b_ = conditions;
		}

		public static AndPredicate func_234585_a_(EntityPredicate entityCondition) {
			if (entityCondition == field_192483_a) {
				return field_234582_a_;
			}
			ILootCondition condition = ctx -> entityCondition.func_217992_a(ctx.func_202879_g(),
					ctx.func_216031_c(LootParameters.field_237457_g_), ctx.func_216031_c(LootParameters.field_216281_a));
			return new AndPredicate(new ILootCondition[] { condition });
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

		/** Reads json[name]: absent means any player, an array holds loot conditions, an object is an entity predicate. */
		public static AndPredicate func_234587_a_(JsonObject json, String name, ConditionArrayParser conditions) {
			JsonElement element = json.get(name);
			if (element == null || element.isJsonNull()) {
				return field_234582_a_;
			}
			if (element.isJsonArray()) {
				return new AndPredicate(conditions.func_234050_a_(element.getAsJsonArray(), name, LootParameterSets.field_237454_j_));
			}
			return func_234585_a_(func_192481_a(element));
		}
	}
}
