// Stand-in for Minecraft 1.16.5 / Forge: LootParameterSet, the required and allowed keys of a kind of loot context. Not the real game.
package net.minecraft.loot;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class LootParameterSet {
	private final Set<LootParameter<?>> field_216279_a;
	private final Set<LootParameter<?>> field_216280_b;

	// host: required keys, and the optional ones besides them.
	public LootParameterSet(LootParameter<?>[] required, LootParameter<?>[] optional) {
		this.field_216279_a = new HashSet<>(Arrays.asList(required));
		this.field_216280_b = new HashSet<>(Arrays.asList(required));
		this.field_216280_b.addAll(Arrays.asList(optional));
	}

	public Set<LootParameter<?>> func_216277_a() {
		return field_216279_a;
	}

	public Set<LootParameter<?>> func_216278_b() {
		return field_216280_b;
	}
}
