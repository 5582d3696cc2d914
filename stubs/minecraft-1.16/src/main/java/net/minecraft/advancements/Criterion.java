// Stand-in for Minecraft 1.16.5 / Forge: Criterion, one named condition of an advancement. Not the real game.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;

public class Criterion {
	private final ICriterionInstance field_192147_a;

	public Criterion(ICriterionInstance criterionInstance) {
		this.field_192147_a = criterionInstance;
	}

	/** criterionFromJson: the "trigger" names a registered trigger, which reads the "conditions" */
	public static Criterion func_232633_a_(JsonObject json, ConditionArrayParser conditionsParser) {
		ICriterionTrigger<?> trigger = CriteriaTriggers.func_192119_a(new ResourceLocation(JSONUtils.func_151200_h(json, "trigger")));
		if (trigger == null) {
			throw new JsonSyntaxException("Invalid criterion trigger: " + JSONUtils.func_151200_h(json, "trigger"));
		}
		return new Criterion(trigger.func_230307_a_(JSONUtils.func_151218_a(json, "conditions", new JsonObject()), conditionsParser));
	}

	public ICriterionInstance func_192143_a() {
		return field_192147_a;
	}
}
