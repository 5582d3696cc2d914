// Stand-in for Minecraft 1.16.5 / Forge: the set of loaded mod ids. Not the real game.
package net.minecraftforge.fml;

import java.util.LinkedHashSet;
import java.util.Set;

public class ModList {
	private static final ModList INSTANCE = new ModList();

	private final Set<String> loaded = new LinkedHashSet<>();

	public static ModList get() {
		return INSTANCE;
	}

	public synchronized boolean isLoaded(String modId) {
		return loaded.contains(modId);
	}

	/** host: marks a mod id as loaded. */
	public synchronized void addLoaded(String modId) {
		loaded.add(modId);
	}
}
