// Stand-in for Minecraft 1.16.5 / Forge: Criterion, one named condition of an advancement. Not the real game.
package net.minecraft.advancements;

public class Criterion {
	private final ICriterionInstance field_192147_a;

	public Criterion(ICriterionInstance criterionInstance) {
		this.field_192147_a = criterionInstance;
	}

	public ICriterionInstance func_192143_a() {
		return field_192147_a;
	}
}
