// Stand-in for Minecraft 1.16.5 / Forge: read access to block states and tile entities by position. Not the real game.
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public interface IBlockReader {
	/** getTileEntity */
	@Nullable
	TileEntity func_175625_s(BlockPos pos);

	/** getBlockState */
	BlockState func_180495_p(BlockPos pos);
}
