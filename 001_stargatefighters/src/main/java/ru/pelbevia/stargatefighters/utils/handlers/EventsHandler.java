/*
 * Adds the mod's two custom ores to a biome as it loads. addOres calls addOre once per ore with
 * vein size, height bounds and tries per chunk. addOre builds an ore feature from those values and
 * adds it to the biome's underground-ore generation stage.
 */
package ru.pelbevia.stargatefighters.utils.handlers;

import net.minecraft.block.BlockState;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.placement.TopSolidRangeConfig;
import net.minecraftforge.event.world.BiomeLoadingEvent;

import ru.pelbevia.stargatefighters.init.SFBlocks;

public class EventsHandler
{
	public static void addOres(BiomeLoadingEvent event)
	{
		// After the block state come vein size, min height, max height and tries per chunk: veins
		// of up to 4 blocks between heights 20 and 40, tried 26 times.
		addOre(event, OreFeatureConfig.FillerBlockType.field_241882_a, SFBlocks.NEUTRONIUM.get().func_176223_P(), 4, 20, 40, 26);
		// This ore sits lower, between heights 5 and 20, with 20 tries.
		addOre(event, OreFeatureConfig.FillerBlockType.field_241882_a, SFBlocks.NAQUADAH.get().func_176223_P(), 4, 5, 20, 20);
	}

	/**
	 * Each call adds one more feature, so calling it twice for the same ore doubles that ore's
	 * generation in the biome.
	 */
	public static void addOre(BiomeLoadingEvent event, RuleTest fillerType, BlockState state, int veinSize, int minHeight, int maxHeight, int amount)
	{
		// Range placement is given min height as both offsets and max height; square spreads each try
		// across the chunk and the count repeats it amount times.
		event.getGeneration().func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(fillerType, state, veinSize)).func_227228_a_(Placement.field_242907_l.func_227446_a_(new TopSolidRangeConfig(minHeight, minHeight, maxHeight))).func_242728_a().func_242731_b(amount));
	}
}
