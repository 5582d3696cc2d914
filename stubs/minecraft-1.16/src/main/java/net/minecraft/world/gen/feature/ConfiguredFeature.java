// Stand-in for Minecraft 1.16.5 / Forge: a feature with its config and the placements added to it. Not the real game.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.placement.NoPlacementConfig;
import net.minecraft.world.gen.placement.FeatureSpreadConfig;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
	/** feature */
	public final F field_222737_a;
	/** config */
	public final FC field_222738_b;
	private final List<ConfiguredPlacement<?>> placements;

	public ConfiguredFeature(F feature, FC config) {
		this(feature, config, Collections.<ConfiguredPlacement<?>>emptyList());
	}

	private ConfiguredFeature(F feature, FC config, List<ConfiguredPlacement<?>> placements) {
		this.field_222737_a = feature;
		this.field_222738_b = config;
		this.placements = placements;
	}

	/** withPlacement: a copy with one more placement */
	public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement) {
		List<ConfiguredPlacement<?>> list = new ArrayList<>(placements);
		list.add(placement);
		return new ConfiguredFeature<FC, F>(field_222737_a, field_222738_b, Collections.unmodifiableList(list));
	}

	/** square (spread over the chunk) */
	public ConfiguredFeature<?, ?> func_242728_a() {
		return func_227228_a_(Placement.field_242895_e.func_227446_a_(NoPlacementConfig.field_236556_b_));
	}

	/** count */
	public ConfiguredFeature<?, ?> func_242731_b(int count) {
		return func_227228_a_(Placement.field_242897_C.func_227446_a_(new FeatureSpreadConfig(count)));
	}

	/** Host: runs the feature at each position its placements give for the chunk's origin, the placement added last first. */
	public void place(World world, Random rand, BlockPos chunkOrigin) {
		Stream<BlockPos> positions = Stream.of(chunkOrigin);
		for (int i = placements.size() - 1; i >= 0; i--) {
			ConfiguredPlacement<?> placement = placements.get(i);
			positions = positions.flatMap(pos -> placement.getPositions(rand, pos));
		}
		positions.forEach(pos -> field_222737_a.place(world, rand, pos, field_222738_b));
	}

	@Override
	public String toString() {
		return "ConfiguredFeature[" + field_222737_a + ", " + field_222738_b + ", " + placements + "]";
	}
}
