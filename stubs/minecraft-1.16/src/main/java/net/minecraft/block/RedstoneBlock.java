// Stand-in for Minecraft 1.16.5 / Forge: the block of redstone, full weak power towards every side; placing it
// tells its neighbours, as every block change does. Not the real game.
package net.minecraft.block;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class RedstoneBlock extends Block {
	public RedstoneBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	/** getWeakPower */
	@Override
	public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
		return 15;
	}
}
