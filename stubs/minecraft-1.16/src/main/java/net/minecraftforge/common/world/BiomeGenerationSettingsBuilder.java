// Stand-in for Minecraft 1.16.5 / Forge: Forge's editable biome generation settings (given by BiomeLoadingEvent). Not the real game.
package net.minecraftforge.common.world;

import net.minecraft.world.biome.BiomeGenerationSettings;

public class BiomeGenerationSettingsBuilder extends BiomeGenerationSettings.Builder {
}
