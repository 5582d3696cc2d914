// Stand-in for Minecraft 1.16.5 / Forge: ConditionArrayParser, reads arrays of loot conditions from JSON (the kind
// forge:loot_table_id). Not the real game.
package net.minecraft.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.function.Predicate;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;

public class ConditionArrayParser {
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

	/** Host: the conditions of a JSON array; an unknown kind is an error. */
	public static ILootCondition[] parse(JsonArray array) {
		ILootCondition[] conditions = new ILootCondition[array.size()];
		for (int i = 0; i < conditions.length; i++) {
			JsonObject json = JSONUtils.func_151210_l(array.get(i), "condition");
			String kind = JSONUtils.func_151200_h(json, "condition");
			// Only forge:loot_table_id is read; the game accepts every registered loot condition
			// kind.
			if (!kind.equals("forge:loot_table_id")) {
				throw new JsonSyntaxException("Unknown loot condition " + kind);
			}
			ResourceLocation id = new ResourceLocation(JSONUtils.func_151200_h(json, "loot_table_id"));
			conditions[i] = new JsonCondition(json, context -> id.equals(context.getQueriedLootTableId()));
		}
		return conditions;
	}
}
