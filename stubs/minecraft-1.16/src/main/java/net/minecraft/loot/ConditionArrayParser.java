// Stand-in for Minecraft 1.16.5 / Forge: ConditionArrayParser, reads arrays of loot conditions from JSON (the kinds
// random_chance, inverted, alternative, entity_properties). Not the real game.
package net.minecraft.loot;

import com.google.gson.JsonObject;
import java.util.function.Predicate;
import net.minecraft.loot.conditions.ILootCondition;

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
}
