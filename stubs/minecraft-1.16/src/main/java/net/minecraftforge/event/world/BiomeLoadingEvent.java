// Stand-in for Minecraft 1.16.5 / Forge: posted while a biome is built, so mods can add features to its generation settings. Not the real game.
package net.minecraftforge.event.world;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
	private final BiomeGenerationSettingsBuilder gen;

	public BiomeLoadingEvent(ResourceLocation name, BiomeGenerationSettingsBuilder gen) {
		// The name is dropped here; Forge keeps it for getName.
		this.gen = gen;
	}

	public BiomeGenerationSettingsBuilder getGeneration() {
		return gen;
	}
}
