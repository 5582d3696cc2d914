// Stand-in for Minecraft 1.16.5 / Forge: Forge's editable biome generation settings (given by BiomeLoadingEvent). Not the real game.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class BiomeGenerationSettingsBuilder extends BiomeGenerationSettings.Builder {
	public BiomeGenerationSettingsBuilder() {
	}

	public BiomeGenerationSettingsBuilder(BiomeGenerationSettings orig) {
		for (GenerationStage.Decoration stage : GenerationStage.Decoration.values()) {
			for (Supplier<ConfiguredFeature<?, ?>> f : orig.getFeatures(stage)) {
				func_242510_a(stage, f);
			}
		}
	}

	/** The (editable) features of a stage. */
	public List<Supplier<ConfiguredFeature<?, ?>>> getFeatures(GenerationStage.Decoration stage) {
		List<Supplier<ConfiguredFeature<?, ?>>> list = field_242504_c.get(stage);
		if (list == null) {
			list = new ArrayList<>();
			field_242504_c.put(stage, list);
		}
		return list;
	}
}
