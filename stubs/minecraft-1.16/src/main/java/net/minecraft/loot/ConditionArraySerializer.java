// Stand-in for Minecraft 1.16.5 / Forge: ConditionArraySerializer, writes arrays of loot conditions to JSON. Not the real game.
package net.minecraft.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.loot.conditions.ILootCondition;

public class ConditionArraySerializer {
	public static final ConditionArraySerializer field_235679_a_ = new ConditionArraySerializer();

	/** Conditions read from JSON are written back as read; others only by their class name. */
	public JsonElement func_235681_a_(ILootCondition[] conditions) {
		JsonArray array = new JsonArray();
		for (ILootCondition condition : conditions) {
			if (condition instanceof ConditionArrayParser.JsonCondition) {
				array.add(((ConditionArrayParser.JsonCondition) condition).json.deepCopy());
			} else {
				// Class name only; the game writes the whole condition.
				JsonObject json = new JsonObject();
				json.addProperty("condition", condition.getClass().getName());
				array.add(json);
			}
		}
		return array;
	}
}
