/*
 * Invisible helper block that forms one section of the console and forwards clicks to the main
 * console block. Its TileEntityConsolePart1 holds mainPos, the main block's position. A click
 * looks up the TileEntityConsole at that position. On the client, upper-half clicks on an active
 * console become button packets for panel 1. On both sides, lower-half clicks by a player whose
 * generator status is 1 toggle the console's isActive flag. The block drops no item and has very
 * high hardness, and BlockAtlantisConsole removes it when the main block breaks.
 */
package ru.pelbevia.stargatefighters.blocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityConsole;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityConsolePart1;
import ru.pelbevia.stargatefighters.init.InitBlocks;
import ru.pelbevia.stargatefighters.main.packets.PacketActivateButton;
import ru.pelbevia.stargatefighters.main.packets.SPacketSyncTileEntity;
import ru.pelbevia.stargatefighters.utils.ButtonManager;
import ru.pelbevia.stargatefighters.utils.SFCapProvider;
import ru.pelbevia.stargatefighters.utils.handlers.PacketHandler;
import ru.pelbevia.stargatefighters.utils.intefaces.ISFCap;

public class BlockAtlantisConsolePart extends Block {

	public BlockAtlantisConsolePart(String name) {
		super(Material.field_151573_f);
		this.setRegistryName(name);
		this.func_149663_c(name);
		// Hardness and resistance of 999 make the part hard to mine or blow up on its own.
		this.func_149711_c(999F);
		this.func_149752_b(999F);
		this.func_149672_a(SoundType.field_185852_e);
		InitBlocks.BLOCKS.add(this);
	}
	
	  public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		    return Item.func_150898_a(Blocks.field_150350_a);
	}
	  
	/**
	 * Reads FACING from the main block's current state through getFacing; a NullPointerException
	 * anywhere on the way, such as a tile without a world, yields EAST.
	 */
	public EnumFacing getRotation(TileEntityConsole te) {
		BlockAtlantisConsole console;
		try {
			console = (BlockAtlantisConsole)te.func_145838_q();
		    PropertyDirection facing = ((BlockAtlantisConsole)te.func_145838_q()).getFacing();
		    EnumFacing direction = (EnumFacing)te.func_145831_w().func_180495_p(te.func_174877_v()).func_177229_b(facing);
		    return direction;
		}catch(NullPointerException err) {
			return EnumFacing.EAST;
		}
	   }
	
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if(hand == EnumHand.MAIN_HAND) {
			// Casts the tile here to TileEntityConsolePart1 to reach mainPos.
			TileEntityConsolePart1 consolePart = (TileEntityConsolePart1) worldIn.func_175625_s(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
			
			// Without mainPos the part has no console to address, so the click is consumed and
			// does nothing.
			if(consolePart != null && consolePart.mainPos != null) {
				TileEntityConsole console = (TileEntityConsole)worldIn.func_175625_s(new BlockPos(consolePart.mainPos.func_177958_n(), consolePart.mainPos.func_177956_o(), consolePart.mainPos.func_177952_p()));
				if(worldIn.field_72995_K) {
					if(console != null) {
						if(hitY > 0.5 && console.isActive) {
							// Panel index 1 picks this section's button layout, rotated by the
							// main block's facing.
							int buttonId = ButtonManager.contains(hitX, hitZ, 1, getRotation(console));
							if(buttonId != -1) {
								PacketActivateButton actButton = new PacketActivateButton();
								// The packet carries mainPos rather than the part's own position,
								// so the server acts on the main console tile.
								actButton.setDestAndID(buttonId, consolePart.mainPos.func_177958_n(), consolePart.mainPos.func_177956_o(), consolePart.mainPos.func_177952_p());
								PacketHandler.INSTANCE.sendToServer(actButton);
							}
						}
					}
				}
				ISFCap genAnc = (ISFCap)playerIn.getCapability(SFCapProvider.SF_CAP, null);
				// Runs on both sides, so the clicking client and the server each toggle their own
				// copy; the server then sends the new state to every client tracking the console.
				if(genAnc.getGenStatus() == 1 && hitY < 0.5 && console != null) {
					console.isActive = !console.isActive;
					if(!worldIn.field_72995_K) PacketHandler.INSTANCE.sendToAllTracking(new SPacketSyncTileEntity(console.func_189515_b(new NBTTagCompound()), consolePart.mainPos), console.targetPoint);
				}
			}
		}
		// Always true, so clicks on the part count as handled whatever happened.
		return true;
	}
	
	@Nullable
	public TileEntity createTileEntity(World world, IBlockState state) {
		return new TileEntityConsolePart1();
	}
	  
	@Override
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}
	
	/**
	 * INVISIBLE rendering with the false opacity flags leaves all drawing to the main block while
	 * the part still fills its cell.
	 */
	public EnumBlockRenderType func_149645_b(IBlockState state) {
	    return EnumBlockRenderType.INVISIBLE;
	}

	@Override
	public boolean func_149662_c(IBlockState blockState) {
		return false;
	}
	  
	@Override
	public boolean isNormalCube(IBlockState state, IBlockAccess world, BlockPos pos) {
		return false;
	}
}
