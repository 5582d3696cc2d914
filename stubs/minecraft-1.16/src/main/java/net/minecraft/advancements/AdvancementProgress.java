// Stand-in for Minecraft 1.16.5 / Forge: AdvancementProgress, which criteria of an advancement a player has met. Not the real game.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Set<String> criteria = new LinkedHashSet<>();
	private final Set<String> obtained = new LinkedHashSet<>();

	public void func_192099_a(java.util.Map<String, Criterion> criteriaIn, String[][] requirements) {
		criteria.clear();
		criteria.addAll(criteriaIn.keySet());
		obtained.retainAll(criteria);
	}

	public boolean func_192105_a() {
		return !criteria.isEmpty() && obtained.containsAll(criteria);
	}

	public boolean func_192108_b() {
		return !obtained.isEmpty();
	}

	public boolean func_192109_a(String criterionName) {
		return criteria.contains(criterionName) && obtained.add(criterionName);
	}

	public boolean func_192101_b(String criterionName) {
		return obtained.remove(criterionName);
	}

	public Iterable<String> func_192107_d() {
		List<String> list = new ArrayList<>(criteria);
		list.removeAll(obtained);
		return list;
	}

	public Iterable<String> func_192102_e() {
		return new ArrayList<>(obtained);
	}
}
