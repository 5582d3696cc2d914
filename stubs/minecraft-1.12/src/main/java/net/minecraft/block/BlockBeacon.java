// Stand-in for Minecraft 1.12.2 / Forge: the beacon block, which holds a beacon tile entity. Not the real game.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityBeacon;
import net.minecraft.world.World;

public class BlockBeacon extends Block {
	public BlockBeacon() {
		super(Material.field_151592_s);
	}

	@Override
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {
		return new TileEntityBeacon();
	}
}
