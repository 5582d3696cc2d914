/*
 * Adds two custom ores to a biome's underground ore generation. addOres fixes each ore's vein
 * size, height band and per-chunk amount, and addOre turns those numbers into a configured feature
 * and appends it to the event's generation settings.
 */
package ru.pelbevia.stargatefighters.core.handlers;

import net.minecraft.block.BlockState;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.placement.TopSolidRangeConfig;
import net.minecraftforge.event.world.BiomeLoadingEvent;

import ru.pelbevia.stargatefighters.core.init.SFBlocks;

public class EventsHandler {
    /**
     * Neither call checks the biome, so every event passed in gets both ores. The block lookups
     * need block registration to have already run.
     */
    public static void addOres(BiomeLoadingEvent event) {
        // Neutronium uses the band 20 to 40, so the range config becomes (20, 0, 20), with 26
        // placements.
        addOre(event, OreFeatureConfig.FillerBlockType.field_241882_a, SFBlocks.NEUTRONIUM_ORE.get().func_176223_P(), 4, 20, 40, 26);
        // Naquadah uses the band 5 to 20, which gives (5, 0, 15), with 20 placements.
        addOre(event, OreFeatureConfig.FillerBlockType.field_241882_a, SFBlocks.NAQUADAH_ORE.get().func_176223_P(), 4, 5, 20, 20);
    }

    public static void addOre(BiomeLoadingEvent event, RuleTest rule, BlockState state, int veinSize, int minHeight, int maxHeight, int amount) {
        // The range placement gets minHeight as bottom offset, 0 as top offset, and the band's
        // height (maxHeight - minHeight) as maximum; amount sets how many placements are attempted per chunk.
        event.getGeneration().func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202290_aj
                .func_225566_b_(new OreFeatureConfig(rule, state, veinSize))
                .func_227228_a_(Placement.field_242907_l.func_227446_a_(new TopSolidRangeConfig(minHeight, 0, maxHeight - minHeight))).func_242728_a()
                .func_242731_b(amount));
    }
}
