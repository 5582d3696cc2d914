/*
 * Main block of a multi-block console that owns a TileEntityConsole and keeps a horizontal facing
 * in its metadata. It routes main-hand clicks by hit height. A lower-half click by a player whose
 * generator status is 1 toggles the console's isActive flag, and the server pushes the tile's NBT
 * to tracking clients. An upper-half click on an active console is mapped to a button id that the
 * client sends to the server. A sneaking click instead takes out the installed module. Breaking
 * the block also removes the two part blocks and drops the module.
 */
package ru.pelbevia.stargatefighters.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityConsole;
import ru.pelbevia.stargatefighters.init.InitBlocks;
import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;
import ru.pelbevia.stargatefighters.main.packets.PacketActivateButton;
import ru.pelbevia.stargatefighters.main.packets.SPacketSyncTileEntity;
import ru.pelbevia.stargatefighters.utils.ButtonManager;
import ru.pelbevia.stargatefighters.utils.SFCapProvider;
import ru.pelbevia.stargatefighters.utils.handlers.CoordinateHandler;
import ru.pelbevia.stargatefighters.utils.handlers.PacketHandler;
import ru.pelbevia.stargatefighters.utils.handlers.SoundHandler;
import ru.pelbevia.stargatefighters.utils.intefaces.ISFCap;

public class BlockAtlantisConsole extends Block {
	
    /**
     * Limited to horizontal values, so every stored facing fits the metadata conversions below.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
    protected static final AxisAlignedBB CONSOLE_1 = new AxisAlignedBB(0, 0, 0, 2.5, 1, 1.5);
	  
	/**
	 * Registers both the block and an ItemBlock sharing its registry name, so the console can be
	 * held and placed.
	 */
	public BlockAtlantisConsole(String name) {
		super(Material.field_151573_f);
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_149647_a(Main.STARGATE_FIGHTERS_TAB);
		this.func_149711_c(5F);
		this.func_149752_b(5F);
		this.func_149672_a(SoundType.field_185852_e);
	    InitBlocks.BLOCKS.add(this);
	    InitItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}
	  	  
	@SideOnly(Side.CLIENT)
	public int getRenderBlockPass() {
		return 0;
	}
	  
	/**
	 * Lets the part blocks read the main block's facing in their getRotation.
	 */
	public PropertyDirection getFacing() {
		return FACING;
	  }
	  
	@Nullable
	public TileEntity createTileEntity(World world, IBlockState state) {
		return new TileEntityConsole();
	}
	  
	@Override
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}
	  
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Fetched once and shared by the toggle branch and the button and module branch below.
		TileEntityConsole console = (TileEntityConsole) worldIn.func_175625_s(pos);
		if(hand == EnumHand.MAIN_HAND) {
			ISFCap genAnc = (ISFCap)playerIn.getCapability(SFCapProvider.SF_CAP, null);
			// hitY below 0.5 makes the lower half of the face the power switch. Both sides flip
			// their copy, then the server sends the full tile NBT to clients tracking
			// console.targetPoint.
			if(genAnc.getGenStatus() == 1 && hitY < 0.5 && console != null) {
				console.isActive = !console.isActive;
				if(!worldIn.field_72995_K) {
					PacketHandler.INSTANCE.sendToAllTracking(new SPacketSyncTileEntity(console.func_189515_b(new NBTTagCompound()), pos), console.targetPoint);
				}
			}
			// Upper-half clicks act only while active; for example, hitY 0.7 on an inactive
			// console does nothing.
			if(console.isActive && hitY > 0.5) {
				if(worldIn.field_72995_K) {
					// Panel index 0 selects the main block's button layout for the hit X/Z under
					// this facing, and -1 means no button was hit.
					int buttonId = ButtonManager.contains(hitX, hitZ, 0, state.func_177229_b(FACING));
					// Sneaking suppresses button presses, which leaves a sneak click free for
					// taking the module out.
					if(buttonId != -1 && !playerIn.func_70093_af()) {
						PacketActivateButton actButton = new PacketActivateButton();
						actButton.setDestAndID(buttonId, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
						PacketHandler.INSTANCE.sendToServer(actButton);
					}
					int module = console.module;
					// The client clears its local copy to match the server branch, which clears
					// the module and hands it out.
					if(playerIn.func_70093_af() && console != null && module != 0 && module != 0) {
						console.module = 0;
					}
				}else {
					int module = console.module;
					if(playerIn.func_70093_af() && console != null && module != 0) {
						// Module 2 yields a computer module and 1 a redstone module, placed
						// straight into the main hand and replacing whatever was held.
						if(module == 2)playerIn.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(InitItems.COMPUTER_MODULE));
						if(module == 1)playerIn.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(InitItems.REDSTONE_MODULE));
						if(module != 0)Main.proxy.playSoundOnPosition(SoundHandler.CRYSTAL_CHANGE, SoundCategory.PLAYERS, playerIn.func_180425_c().func_177958_n() + 0.5, playerIn.func_180425_c().func_177956_o(), playerIn.func_180425_c().func_177952_p() + 0.5, 80, 1f, 6);
						// Reset after handing the item out, so the same module cannot be taken
						// twice.
						console.module = 0;
					}
				}
			}
		}
		// Always true, so the click counts as handled even when nothing changed.
		return true;
	}
	
	// Данные об FACING
	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {FACING});
	}
	  	  
	@Override
	public IBlockState func_176203_a(int meta) {
		// Metadata is read as an EnumFacing index; vertical results (down or up) fall back to
		// NORTH so the state always stays horizontal.
		EnumFacing enumfacing = EnumFacing.func_82600_a(meta);
	    if (enumfacing.func_176740_k() == EnumFacing.Axis.Y) enumfacing = EnumFacing.NORTH;
	    return func_176223_P().func_177226_a(FACING, enumfacing);
	  }
	  
	@Override
	public int func_176201_c(IBlockState state) {
		// Stores the facing's index, the inverse of the conversion above, so a horizontal facing
		// survives a metadata round trip unchanged.
		return ((EnumFacing)state.func_177229_b(FACING)).func_176745_a();
	}
	
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
	    // The facing comes from the placer's yaw; flag 2 sends the new state to clients.
	    EnumFacing enumfacing = EnumFacing.func_176733_a(placer.field_70177_z);
	    worldIn.func_180501_a(pos, state.func_177226_a(FACING, enumfacing), 2);
	}
	  	  
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		// Destroys the two part blocks at positions derived from the facing, with false so they
		// drop nothing, before dropping the module.
		TileEntityConsole console = (TileEntityConsole) worldIn.func_175625_s(pos);
		if(state.func_177228_b().containsKey(FACING)) {
			EnumFacing direction = state.func_177229_b(BlockAtlantisConsole.FACING);
			worldIn.func_175655_b(CoordinateHandler.getConsolePartPos(direction, pos), false);
			worldIn.func_175655_b(CoordinateHandler.getConsolePart2Pos(direction, pos), false);
		}
	    // One EntityItem holding a redstone module is prepared; for module 2 its stack is swapped
	    // to a computer module before spawning, and for module 0 nothing spawns.
	    EntityItem item = new EntityItem(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(InitItems.REDSTONE_MODULE, 1));
		if(console.module == 1)worldIn.func_72838_d(item);
		if(console.module == 2) {
		  item.func_92058_a(new ItemStack(InitItems.COMPUTER_MODULE, 1));
		  worldIn.func_72838_d(item);
		}
		// Calling super last keeps the tile entity readable for the module check above.
		super.func_180663_b(worldIn, pos, state);
	}
	
	  public boolean isNormalCube(IBlockState state, IBlockAccess world, BlockPos pos) {
		  return false;
	  }
	  
	  /**
	   * Together with the false opacity and full-cube flags below, the cutout-mipped layer lets
	   * gaps in the model render and stops neighbouring faces being culled.
	   */
	  public BlockRenderLayer func_180664_k() {
		    return BlockRenderLayer.CUTOUT_MIPPED;
	  }
	  
	  @Override
	  public boolean func_149637_q(IBlockState blockState) {
		return false;
	  }

	  @Override
	  public boolean func_149662_c(IBlockState blockState) {
		return false;
	  }
}
