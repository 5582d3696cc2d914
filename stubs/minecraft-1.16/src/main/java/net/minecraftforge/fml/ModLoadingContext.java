// Stand-in for Minecraft 1.16.5 / Forge: collects the configs mods register while loading. Not the real game.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	/**
	 * Shared by all threads; Forge keeps one per thread.
	 */
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();

	private String activeModId = "minecraft";
	private final List<ModConfig> configs = new ArrayList<>();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public synchronized void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
		configs.add(new ModConfig(type, spec, activeModId, fileName));
	}

	/** host: the mod loader names the mod being loaded. */
	public synchronized void setActiveModId(String modId) {
		activeModId = modId;
	}

	/** host: every config registered so far. */
	public synchronized List<ModConfig> getConfigs() {
		return new ArrayList<>(configs);
	}
}
