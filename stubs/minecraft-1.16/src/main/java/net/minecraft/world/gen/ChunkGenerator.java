// Stand-in for Minecraft 1.16.5 / Forge: the overworld's chunk generator. It has one biome (plains), whose generation
// settings BiomeLoadingEvent lets mods add to; a chunk it generates is stone below sea level, then gets the biome's
// underground ores. Not the real game.
package net.minecraft.world.gen;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;

public class ChunkGenerator {
	private final BiomeGenerationSettingsBuilder plains = new BiomeGenerationSettingsBuilder();

	/** Loads the biome, posting BiomeLoadingEvent for it. */
	public ChunkGenerator() {
		MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation("plains"), plains));
	}

	/** Host: generates a chunk, as the game does when it is first loaded: stone from the bottom up to sea level, then the ores. */
	public void generateChunk(ServerWorld world, int chunkX, int chunkZ) {
		BlockState stone = Blocks.field_150348_b.func_176223_P();
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				for (int y = 0; y < world.func_181545_F(); y++) {
					world.func_180501_a(new BlockPos(chunkX * 16 + x, y, chunkZ * 16 + z), stone, 18);
				}
			}
		}
		Random rand = new Random(ChunkPos.func_77272_a(chunkX, chunkZ));
		for (Supplier<ConfiguredFeature<?, ?>> feature : plains.getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES)) {
			feature.get().place(world, rand, new BlockPos(chunkX * 16, 0, chunkZ * 16));
		}
	}
}
