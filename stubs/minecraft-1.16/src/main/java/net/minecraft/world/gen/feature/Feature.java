// Stand-in for Minecraft 1.16.5 / Forge: a world generation feature; the ore feature places its vein. Not the real game.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Feature<FC extends IFeatureConfig> extends net.minecraftforge.registries.ForgeRegistryEntry<Feature<?>> {
	/** ORE: a vein of up to size blocks, the first at the position and the rest in the 3x3x3 cube around it, each where the target rule allows */
	public static final Feature<OreFeatureConfig> field_202290_aj = new Feature<OreFeatureConfig>("ore") {
		@Override
		public boolean place(World world, Random rand, BlockPos pos, OreFeatureConfig config) {
			boolean placed = false;
			for (int i = 0; i < config.field_202443_c; i++) {
				// Unlike the game's blob-shaped vein, blocks here fall only within one block of
				// the position.
				BlockPos at = i == 0 ? pos : new BlockPos(pos.func_177958_n() + rand.nextInt(3) - 1, pos.func_177956_o() + rand.nextInt(3) - 1, pos.func_177952_p() + rand.nextInt(3) - 1);
				if (config.field_227330_b_.func_215181_a(world.func_180495_p(at), rand)) {
					placed |= world.func_180501_a(at, config.field_202444_d, 2);
				}
			}
			return placed;
		}
	};

	private final String name;

	public Feature(String name) {
		this.name = name;
	}

	/** withConfiguration */
	public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
		return new ConfiguredFeature<>(this, config);
	}

	/** Host: places the feature at the position; whether anything was placed. */
	public boolean place(World world, Random rand, BlockPos pos, FC config) {
		return false;
	}

	@Override
	public String toString() {
		return "Feature[" + name + "]";
	}
}
