/*
 * Provides a block backed by a TileEntityShieldGenerator that opens its GUI on right-click and
 * passes the tile entity to InventoryHelper in func_180663_b. With field_72995_K false, a click
 * holding DEBUG_STICK adds energy instead of opening the GUI, and either way the tile entity's NBT
 * is sent to players tracking its targetPoint. With it true, a click without func_70093_af only
 * sets isGuiChange.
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

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityShieldGenerator;
import ru.pelbevia.stargatefighters.init.InitBlocks;
import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;
import ru.pelbevia.stargatefighters.main.Reference;
import ru.pelbevia.stargatefighters.main.packets.SPacketSyncTileEntity;
import ru.pelbevia.stargatefighters.utils.handlers.PacketHandler;

public class BlockShieldGenerator extends Block
{

    public BlockShieldGenerator(String name, Material material) {
        super(material);
        this.setRegistryName(name);
        this.func_149663_c(name);
        this.func_149711_c(3f);
        this.func_149752_b(3f);
        this.func_149647_a(Main.STARGATE_FIGHTERS_TAB);
        this.func_149672_a(SoundType.field_185852_e);
        InitBlocks.BLOCKS.add(this);
        InitItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
    }

    @Nullable
    public TileEntity createTileEntity(World world, IBlockState state)
    {
        return new TileEntityShieldGenerator();
    }
    
    @Override
    public boolean hasTileEntity(IBlockState state)
    {
        return true;
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // The cast runs before the side check, so both sides assume a TileEntityShieldGenerator at
        // pos.
        TileEntityShieldGenerator shield = (TileEntityShieldGenerator) worldIn.func_175625_s(pos);
		if(!worldIn.field_72995_K) {
			if(playerIn.func_184586_b(hand).func_77973_b().equals(InitItems.DEBUG_STICK)) {
				// Adds 1000 per click through setEnergy, which writes the sum with no bound check;
				// 2500 stored becomes 3500.
				shield.stored.setEnergy(shield.stored.getEnergyStored() + 1000);
			}
			else {
				// The GUI opens only when func_175149_v is false, at the block's own coordinates.
				if(!playerIn.func_175149_v()) {
					playerIn.openGui(Main.instance, Reference.GUI_SHIELD_GENERATOR, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
				}
			}
		    // The sync is sent after either branch, so a DEBUG_STICK change reaches tracking
		    // players at once; the NBT is written into a fresh compound.
		    PacketHandler.INSTANCE.sendToAllTracking(new SPacketSyncTileEntity((shield.func_189515_b(new NBTTagCompound())), pos), shield.targetPoint);  
		}
		else {
			if(!playerIn.func_70093_af()) {
				// isGuiChange is set only on the field_72995_K side, and only when func_70093_af
				// is false.
				shield.isGuiChange = true;
			}
		}
        return true;
    }
    
    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
    {
        TileEntityShieldGenerator tileentity = (TileEntityShieldGenerator)worldIn.func_175625_s(pos);
        // The tile entity is read from pos and handed to InventoryHelper before the super call
        // runs.
        InventoryHelper.func_180175_a(worldIn, pos, tileentity);
        super.func_180663_b(worldIn, pos, state);
    }
    
    public boolean func_149730_j(IBlockState state)
    {
        return true;
    }

    public boolean func_149686_d(IBlockState state)
    {
        return true;
    }
}
