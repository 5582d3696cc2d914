/*
 * Gives every placed instance of this block a TileEntityModificator through the Forge tile-entity
 * hooks. The constructor adds the block and a matching ItemBlock to the shared InitBlocks and
 * InitItems lists, so each instance must be built before those lists are read. When both world and
 * player checks pass, activation opens the Reference.GUI_MODIFICATOR screen at the block's
 * coordinates and sends the tile's written NBT to clients tracking its targetPoint. Removal drops
 * the tile's contents before the base removal runs.
 */
package ru.pelbevia.stargatefighters.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemBlock;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityModificator;
import ru.pelbevia.stargatefighters.init.InitBlocks;
import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;
import ru.pelbevia.stargatefighters.main.Reference;
import ru.pelbevia.stargatefighters.main.packets.SPacketSyncTileEntity;
import ru.pelbevia.stargatefighters.utils.handlers.PacketHandler;

/**
 * The item modificator: backed by a TileEntityModificator, opens the modificator's GUI.
 */
public class BlockModificator extends Block
{
	public BlockModificator(String name, Material material)
	{
		super(material);
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_149711_c(3f);
		this.func_149752_b(3f);
		this.func_149647_a(Main.STARGATE_FIGHTERS_TAB);
		this.func_149672_a(SoundType.field_185852_e);
		InitBlocks.BLOCKS.add(this);
		// The ItemBlock copies the registry name already set on the block, so setRegistryName has
		// to run before this line.
		InitItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}

	@Nullable
	public TileEntity createTileEntity(World world, IBlockState state)
	{
		return new TileEntityModificator();
	}

	/**
	 * Returning true for every state makes Forge call createTileEntity for each placed block.
	 */
	@Override
	public boolean hasTileEntity(IBlockState state)
	{
		return true;
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		if(!worldIn.field_72995_K && !playerIn.func_175149_v())
		{
			// The cast relies on createTileEntity having put a TileEntityModificator at pos.
			TileEntityModificator modificator = (TileEntityModificator) worldIn.func_175625_s(pos);
			playerIn.openGui(Main.instance, Reference.GUI_MODIFICATOR, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			// The packet carries the tile's state, written into a fresh NBTTagCompound, together
			// with pos.
			PacketHandler.INSTANCE.sendToAllTracking(new SPacketSyncTileEntity(modificator.func_189515_b(new NBTTagCompound()), pos), modificator.targetPoint);
		}
		// True is returned on every path, including when the checks above fail and no GUI opens.
		return true;
	}

	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
	{
		// Items are dropped before super, while the tile entity at pos still exists; slot 10 only shows
		// the result of the ingredients, so it is emptied first.
		TileEntityModificator modificator = (TileEntityModificator) worldIn.func_175625_s(pos);
		modificator.func_70304_b(10);
		InventoryHelper.func_180175_a(worldIn, pos, modificator);
		super.func_180663_b(worldIn, pos, state);
	}
}
