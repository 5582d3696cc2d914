// Stand-in for Minecraft 1.16.5 / Forge: Criterion, one named condition of an advancement. Not the real game.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.util.ResourceLocation;

public class Criterion {
	private final ICriterionInstance field_192147_a;

	public Criterion(ICriterionInstance criterionInstance) {
		this.field_192147_a = criterionInstance;
	}

	public ICriterionInstance func_192143_a() {
		return field_192147_a;
	}

	/** Reads {"trigger": id, "conditions": {...}} with the registered trigger of that id. */
	public static Criterion func_232633_a_(JsonObject json, ConditionArrayParser parser) {
		if (!json.has("trigger")) {
			throw new JsonSyntaxException("Missing trigger");
		}
		ResourceLocation id = new ResourceLocation(json.get("trigger").getAsString());
		ICriterionTrigger<?> trigger = CriteriaTriggers.func_192119_a(id);
		if (trigger == null) {
			throw new JsonSyntaxException("Invalid criterion trigger: " + id);
		}
		JsonObject conditions = json.has("conditions") ? json.getAsJsonObject("conditions") : new JsonObject();
		return new Criterion(trigger.func_230307_a_(conditions, parser));
	}
}
