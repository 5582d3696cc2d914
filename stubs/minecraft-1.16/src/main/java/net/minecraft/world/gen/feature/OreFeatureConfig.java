// Stand-in for Minecraft 1.16.5 / Forge: configuration of an ore vein (value holder). Not the real game.
package net.minecraft.world.gen.feature;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.world.gen.feature.template.RuleTest;

public class OreFeatureConfig implements IFeatureConfig {
	/** target */
	public final RuleTest field_227330_b_;
	/** size */
	public final int field_202443_c;
	/** state */
	public final BlockState field_202444_d;

	public OreFeatureConfig(RuleTest target, BlockState state, int size) {
		this.field_227330_b_ = target;
		this.field_202444_d = state;
		this.field_202443_c = size;
	}

	@Override
	public String toString() {
		return "OreFeatureConfig[" + field_227330_b_ + ", " + field_202444_d + ", " + field_202443_c + "]";
	}

	public static final class FillerBlockType {
		/** BASE_STONE_OVERWORLD */
		public static final RuleTest field_241882_a = new RuleTest.Named("base_stone_overworld", state -> state.func_203425_a(Blocks.field_150348_b));
	}
}
