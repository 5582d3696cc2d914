/*
 * Provides a reactor block with a TileEntityReactor, a horizontal FACING taken from the placer,
 * and a low box per facing. A main-hand right-click with field_72995_K false either feeds fuel,
 * adding 1000 to naqCount per item while the tile entity accepts the new count and is not full,
 * or, at two reactorLight values, reports stored energy to a sneaking player or toggles isActive
 * and syncs the tile entity's NBT to tracking players.
 */
package ru.pelbevia.stargatefighters.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityReactor;
import ru.pelbevia.stargatefighters.init.InitBlocks;
import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;
import ru.pelbevia.stargatefighters.main.packets.SPacketSyncTileEntity;
import ru.pelbevia.stargatefighters.utils.handlers.PacketHandler;

public class NaquadahReactor extends Block {

	/**
	 * Built from EnumFacing.Plane.HORIZONTAL, so it accepts only the four horizontal facings.
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing",
			EnumFacing.Plane.HORIZONTAL);

	/**
	 * Each box is 0.70 high and spans the full block across the facing axis but only 0.40 along
	 * it: NORTH and WEST sit at 0.40 to 0.80, SOUTH and EAST at 0.20 to 0.60.
	 */
	public static final AxisAlignedBB NORTH_AABB = new AxisAlignedBB(0, 0, 0.40, 1, 0.70, 0.80);
	public static final AxisAlignedBB SOUTH_AABB = new AxisAlignedBB(0, 0, 0.20, 1, 0.70, 0.60);
	public static final AxisAlignedBB WEST_AABB = new AxisAlignedBB(0.40, 0, 0, 0.80, 0.70, 1);
	public static final AxisAlignedBB EAST_AABB = new AxisAlignedBB(0.20, 0, 0, 0.60, 0.70, 1);

	public NaquadahReactor(String name, Material material) {
		super(material);
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_149647_a(Main.STARGATE_FIGHTERS_TAB);
		this.func_149711_c(5f);
		this.func_149752_b(5f);
		this.func_149672_a(SoundType.field_185852_e);
		InitBlocks.BLOCKS.add(this);
		InitItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}

	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
		return BlockFaceShape.CENTER_SMALL;
	}

	public PropertyDirection getFacing() {
		return this.FACING;
	}

	@Nullable
	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {
		return new TileEntityReactor();
	}

	@Override
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// WEST, EAST and SOUTH are checked in turn; NORTH and anything else fall through to
		// NORTH_AABB.
		if (state.func_177229_b(FACING) == EnumFacing.WEST) {
			return WEST_AABB;
		} else if (state.func_177229_b(FACING) == EnumFacing.EAST) {
			return EAST_AABB;
		} else if (state.func_177229_b(FACING) == EnumFacing.SOUTH) {
			return SOUTH_AABB;
		} else {
			return NORTH_AABB;
		}
	}

	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer,
			ItemStack stack) {
		// The placer's field_70177_z gives the facing, written into the state at pos before the
		// super call.
		EnumFacing enumfacing = EnumFacing.func_176733_a(placer.field_70177_z);
		worldIn.func_180501_a(pos, state.func_177226_a(FACING, enumfacing), 2);
		super.func_180633_a(worldIn, pos, state, placer, stack);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { FACING });
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// A Y-axis facing is replaced with NORTH because FACING would reject it; func_176201_c
		// writes back func_176745_a for the reverse mapping.
		EnumFacing enumfacing = EnumFacing.func_82600_a(meta);
		if (enumfacing.func_176740_k() == EnumFacing.Axis.Y) {
			enumfacing = EnumFacing.NORTH;
		}

		return this.func_176223_P().func_177226_a(FACING, enumfacing);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return ((EnumFacing) state.func_177229_b(FACING)).func_176745_a();
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn,
			EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		TileEntityReactor reactor = (TileEntityReactor) worldIn.func_175625_s(pos);
		// Nothing changes unless field_72995_K is false and the main hand was used; every other
		// call, off-hand clicks included, still returns true.
		if (!worldIn.field_72995_K && hand == EnumHand.MAIN_HAND) {
			// Fuel is NAQUADAH_INGOT or the item looked up in Item.field_150901_e by the given
			// resource location.
			if (playerIn.func_184586_b(hand).func_77973_b().equals(InitItems.NAQUADAH_INGOT)
					|| playerIn.func_184586_b(hand).func_77973_b()
							.equals(Item.field_150901_e.func_82594_a(new ResourceLocation("aunis:naquadah_alloy")))) {
				// Both checks run before the stack shrinks, so a refused item stays in hand and
				// false is returned; with naqCount at 2000, the item is taken only if
				// isNaquadahNumberLegit(3000) holds.
				if (!reactor.isNaquadahNumberLegit(reactor.naqCount + 1000)
						|| reactor.energyStored >= reactor.stored.getMaxEnergyStored()) {
					return false;
				}
				// The held stack loses one item only when field_75098_d is false.
				if (!playerIn.field_71075_bZ.field_75098_d) {
					playerIn.func_184586_b(hand).func_190918_g(1);
				}
				reactor.naqCount += 1000;
			} else {
				// Other items act only when reactorLight equals exactly 233F or 250F; at any other
				// value the click does nothing.
				if (reactor.reactorLight == 233F || reactor.reactorLight == 250F) {
					if (playerIn.func_70093_af()) {
						// The message joins the translated message.energy_stored text,
						// energyStored and an RF suffix.
						playerIn.func_145747_a(new TextComponentString(I18n.func_74838_a("message.energy_stored") + reactor.energyStored + " RF"));
					} else {
					// The toggle is synced right away by sending the tile entity's written NBT to
					// players tracking targetPoint.
					reactor.isActive = !reactor.isActive;
					PacketHandler.INSTANCE.sendToAllTracking(
							new SPacketSyncTileEntity(reactor.func_189515_b(new NBTTagCompound()), pos),
							reactor.targetPoint);
					}
				}
			}
		}
		return true;
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149721_r(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149730_j(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	public boolean isNormalCube(IBlockState state, IBlockAccess world, BlockPos pos) {
		return false;
	}
}
