// Stand-in for Minecraft 1.16.5 / Forge: ConditionArrayParser, reads arrays of loot conditions from JSON (the kinds
// random_chance, inverted, alternative, entity_properties). Not the real game.
package net.minecraft.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.function.Predicate;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.entity.Entity;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;

public class ConditionArrayParser {
	private final ResourceLocation field_234048_a_;

	public ConditionArrayParser(ResourceLocation id) {
		this.field_234048_a_ = id;
	}

	public ILootCondition[] func_234050_a_(JsonArray conditions, String name, LootParameterSet parameterSet) {
		ILootCondition[] result = new ILootCondition[conditions.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = parse(conditions.get(i), name + "[" + i + "]");
		}
		return result;
	}

	private ILootCondition parse(JsonElement element, String where) {
		if (!element.isJsonObject()) {
			throw new JsonSyntaxException("Expected a loot condition object at " + where + " in " + field_234048_a_);
		}
		JsonObject json = element.getAsJsonObject();
		if (!json.has("condition")) {
			throw new JsonSyntaxException("Missing condition at " + where + " in " + field_234048_a_);
		}
		ResourceLocation type = new ResourceLocation(json.get("condition").getAsString());
		Predicate<LootContext> test;
		if (type.equals(new ResourceLocation("random_chance"))) {
			float chance = json.get("chance").getAsFloat();
			test = ctx -> ctx.func_216032_b().nextFloat() < chance;
		} else if (type.equals(new ResourceLocation("inverted"))) {
			ILootCondition term = parse(json.get("term"), where + ".term");
			test = term.negate();
		} else if (type.equals(new ResourceLocation("alternative"))) {
			JsonArray array = json.getAsJsonArray("terms");
			ILootCondition[] terms = func_234050_a_(array, where + ".terms", null);
			test = ctx -> {
				for (ILootCondition t : terms) {
					if (t.test(ctx)) {
						return true;
					}
				}
				return false;
			};
		} else if (type.equals(new ResourceLocation("entity_properties"))) {
			EntityPredicate predicate = EntityPredicate.func_192481_a(json.get("predicate"));
			test = ctx -> {
				Entity entity = ctx.func_216031_c(LootParameters.field_216281_a);
				Vector3d origin = ctx.func_216031_c(LootParameters.field_237457_g_);
				return predicate.func_217992_a(ctx.func_202879_g(), origin, entity);
			};
		} else {
			throw new JsonSyntaxException("Unknown loot condition type " + type + " at " + where + " in " + field_234048_a_);
		}
		return new JsonCondition(json, test);
	}

	/** A condition read from JSON; keeps its JSON so it can be written back. */
	static final class JsonCondition implements ILootCondition {
		final JsonObject json;
		private final Predicate<LootContext> test;

		JsonCondition(JsonObject json, Predicate<LootContext> test) {
			this.json = json;
			this.test = test;
		}

		@Override
		public boolean test(LootContext context) {
			return test.test(context);
		}
	}
}
