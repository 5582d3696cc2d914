// Stand-in for Minecraft 1.16.5 / Forge: AdvancementProgress, which criteria of an advancement a player has met. Not the real game.
package net.minecraft.advancements;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdvancementProgress {
	private final Set<String> criteria = new LinkedHashSet<>();
	private final Set<String> obtained = new LinkedHashSet<>();

	/**
	 * The requirements are ignored here, so every criterion must be met rather than the game's
	 * any-of groups.
	 */
	public void func_192099_a(java.util.Map<String, Criterion> criteriaIn, String[][] requirements) {
		criteria.clear();
		criteria.addAll(criteriaIn.keySet());
		obtained.retainAll(criteria);
	}

	/** isDone: every criterion met */
	public boolean func_192105_a() {
		return !criteria.isEmpty() && obtained.containsAll(criteria);
	}

	public boolean func_192109_a(String criterionName) {
		return criteria.contains(criterionName) && obtained.add(criterionName);
	}
}
