// Stand-in for Minecraft 1.16.5 / Forge: a config file registered by a mod (type, spec, file name). Not the real game.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
	public enum Type {
		COMMON;
	}

	private final ForgeConfigSpec spec;
	private final String fileName;

	/**
	 * Forge keeps type and modId; not here.
	 */
	public ModConfig(Type type, ForgeConfigSpec spec, String modId, String fileName) {
		this.spec = spec;
		this.fileName = fileName;
	}

	public ForgeConfigSpec getSpec() {
		return spec;
	}

	public String getFileName() {
		return fileName;
	}
}
