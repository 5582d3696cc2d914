// Stand-in for Minecraft 1.16.5 / Forge: a biome's generation features per stage. Not the real game.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class BiomeGenerationSettings {
	public static class Builder {
		protected final Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> field_242504_c = new EnumMap<>(GenerationStage.Decoration.class);

		/** Host: the features added for a stage. */
		public List<Supplier<ConfiguredFeature<?, ?>>> getFeatures(GenerationStage.Decoration stage) {
			List<Supplier<ConfiguredFeature<?, ?>>> list = field_242504_c.get(stage);
			// A stage with nothing added gives a new unstored list, so additions to it are lost;
			// Forge's getFeatures stores that list first.
			return list == null ? new ArrayList<>() : list;
		}

		/** withFeature */
		public BiomeGenerationSettings.Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
			final ConfiguredFeature<?, ?> f = feature;
			return func_242510_a(stage, () -> f);
		}

		/** withFeature (supplier) */
		public BiomeGenerationSettings.Builder func_242510_a(GenerationStage.Decoration stage, Supplier<ConfiguredFeature<?, ?>> feature) {
			List<Supplier<ConfiguredFeature<?, ?>>> list = field_242504_c.get(stage);
			if (list == null) {
				list = new ArrayList<>();
				field_242504_c.put(stage, list);
			}
			list.add(feature);
			return this;
		}
	}
}
