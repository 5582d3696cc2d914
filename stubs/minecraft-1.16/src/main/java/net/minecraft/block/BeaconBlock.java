// Stand-in for Minecraft 1.16.5 / Forge: the beacon block, holder of a BeaconTileEntity. Not the real game.
package net.minecraft.block;

import net.minecraft.tileentity.BeaconTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

/**
 * Clicking it does nothing here; the game's beacon opens its screen.
 */
public class BeaconBlock extends Block {
	public BeaconBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	@Override
	public boolean hasTileEntity(BlockState state) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return new BeaconTileEntity();
	}
}
