// Stand-in for Minecraft 1.12.2 / Forge: the hopper block: it faces down or to a side; its metadata holds the facing. Not the real game.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class BlockHopper extends Block {
	public static final PropertyDirection field_176430_a = PropertyDirection.func_177712_a("facing", f -> f != EnumFacing.UP);

	public BlockHopper() {
		super(Material.field_151573_f);
		func_180632_j(func_176194_O().func_177621_b().func_177226_a(field_176430_a, EnumFacing.DOWN));
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176430_a);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// Metadata never has bit 8 set here: unlike the game's hopper, this state has no enabled
		// property.
		return state.func_177229_b(field_176430_a).func_176745_a();
	}

	public static EnumFacing func_176428_b(int meta) {
		return EnumFacing.func_82600_a(meta & 7);
	}

	/** Bit 8 set means powered, which stops the hopper. */
	public static boolean func_149917_c(int meta) {
		return (meta & 8) != 8;
	}

	@Override
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {
		return new TileEntityHopper();
	}
}
