// Stand-in for Minecraft 1.16.5 / Forge: world write access (block states, entities). Not the real game.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public interface IWorldWriter {
	/** setBlockState: flags 1 = notify neighbours, 2 = send to client, 16 = no neighbour shape updates */
	boolean func_180501_a(BlockPos pos, BlockState state, int flags);

	/** destroyBlock */
	boolean func_175655_b(BlockPos pos, boolean dropBlock);
}
