// Stand-in for Minecraft 1.16.5 / Forge: Advancement, an id with named criteria that all must be met. Not the real game.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class Advancement {
	private final ResourceLocation field_192081_f;
	private final Map<String, Criterion> field_192078_c;

	// host: a stand-in advancement has only its id and criteria (no parent, display or rewards).
	public Advancement(ResourceLocation id, Map<String, Criterion> criteria) {
		this.field_192081_f = id;
		this.field_192078_c = new LinkedHashMap<>(criteria);
	}

	public Map<String, Criterion> func_192073_f() {
		return field_192078_c;
	}

	@Override
	public String toString() {
		return "SimpleAdvancement{id=" + field_192081_f + ", criteria=" + field_192078_c.keySet() + "}";
	}
}
