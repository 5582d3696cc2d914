// Stand-in for Minecraft 1.16.5 / Forge: a world as seen by block hooks (read + write + ticks + sounds). Not the real game.
package net.minecraft.world;

import net.minecraft.block.Block;

public interface IWorld extends IWorldReader, IWorldWriter {
	/** getPendingBlockTicks */
	ITickList<Block> func_205220_G_();
}
