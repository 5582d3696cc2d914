// Stand-in for Minecraft 1.12.2 / Forge: the server's advancements by id, each found as the game loads it from
// assets/<namespace>/advancements/<path>.json on the class path. Not the real game.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	public final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public Advancement func_192778_a(ResourceLocation id) {
		if (!advancements.containsKey(id) && AdvancementManager.class.getResource("/assets/" + id.toString().replace(":", "/advancements/") + ".json") != null)
			advancements.put(id, new Advancement(id));
		return advancements.get(id);
	}
}
