// Stand-in for OpenComputers: a computer case block; its tile entity is the computer. Not the real mod.
package li.cil.oc.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class Case extends Block {
	public Case() {
		super(Material.field_151573_f);
	}

	@Override
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {
		return new li.cil.oc.common.tileentity.Case();
	}
}
