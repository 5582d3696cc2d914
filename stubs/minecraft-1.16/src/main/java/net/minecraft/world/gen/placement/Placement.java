// Stand-in for Minecraft 1.16.5 / Forge: a placement kind, turning one position into the positions a feature runs at. Not the real game.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;

public class Placement<DC extends IPlacementConfig> extends net.minecraftforge.registries.ForgeRegistryEntry<Placement<?>> {
	/** SQUARE: a random column of the chunk */
	public static final Placement<NoPlacementConfig> field_242895_e = new Placement<NoPlacementConfig>("square") {
		@Override
		public Stream<BlockPos> getPositions(Random rand, NoPlacementConfig config, BlockPos pos) {
			return Stream.of(new BlockPos(pos.func_177958_n() + rand.nextInt(16), pos.func_177956_o(), pos.func_177952_p() + rand.nextInt(16)));
		}
	};
	/** COUNT: the position, count times */
	public static final Placement<FeatureSpreadConfig> field_242897_C = new Placement<FeatureSpreadConfig>("count") {
		@Override
		public Stream<BlockPos> getPositions(Random rand, FeatureSpreadConfig config, BlockPos pos) {
			return IntStream.range(0, config.count).mapToObj(i -> pos);
		}
	};
	/** RANGE: a random height from bottomOffset up to below bottomOffset + maximum - topOffset */
	public static final Placement<TopSolidRangeConfig> field_242907_l = new Placement<TopSolidRangeConfig>("range") {
		@Override
		public Stream<BlockPos> getPositions(Random rand, TopSolidRangeConfig config, BlockPos pos) {
			int y = rand.nextInt(config.field_242815_e - config.field_242814_d) + config.field_242813_c;
			return Stream.of(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()));
		}
	};

	private final String name;

	public Placement(String name) {
		this.name = name;
	}

	/** configure */
	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}

	/** Host: the positions this placement makes of one position. */
	public Stream<BlockPos> getPositions(Random rand, DC config, BlockPos pos) {
		return Stream.of(pos);
	}

	@Override
	public String toString() {
		return "Placement[" + name + "]";
	}
}
