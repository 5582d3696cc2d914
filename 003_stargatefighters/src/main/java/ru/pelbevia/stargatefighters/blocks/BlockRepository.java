/*
 * Provides an invisible, horizontally facing block backed by a TileEntityRepository that one
 * player can claim by touching it. Placement stores a facing built from the placer's
 * field_70177_z, and that FACING value picks the box returned by all three box methods and is
 * packed to and from metadata. Contact with field_72995_K false can mark the tile entity as taken:
 * it clears containsKnowledge, records the player and sets isCollided, which blocks every later
 * claim. Right-clicking accepts the interaction but changes nothing.
 */
package ru.pelbevia.stargatefighters.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityRepository;
import ru.pelbevia.stargatefighters.init.InitBlocks;
import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;
import ru.pelbevia.stargatefighters.utils.SFCapProvider;
import ru.pelbevia.stargatefighters.utils.intefaces.ISFCap;

public class BlockRepository extends Block{

	   public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
	   /**
	    * Thin slabs 0.2 deep against one face, reaching 0.1 past the block on the sides and from
	    * -0.1 to 1.2 in height; the AxisAlignedBB constructor sorts each coordinate pair, so
	    * EAST_AABB's 1 and 0.8 give x from 0.8 to 1.
	    */
	   protected static final AxisAlignedBB WEST_AABB = new AxisAlignedBB(0, -0.1, -0.1, 0.2, 1.2, 1.1);
	   protected static final AxisAlignedBB EAST_AABB = new AxisAlignedBB(1, -0.1, -0.1, 0.8, 1.2, 1.1);
	   protected static final AxisAlignedBB NORTH_AABB = new AxisAlignedBB(-0.1, -0.1, 0, 1.1, 1.2, 0.2);
	   protected static final AxisAlignedBB SOUTH_AABB = new AxisAlignedBB(-0.1, -0.1, 1, 1.1, 1.2, 0.8);
	   
	   /**
	    * Deeper variants, 0.95 along the facing axis; once their pairs are sorted, A_EAST_AABB
	    * spans x 0.05 to 1 and A_SOUTH_AABB spans z 0.05 to 1. These are the boxes the three box
	    * methods return.
	    */
	   protected static final AxisAlignedBB A_WEST_AABB = new AxisAlignedBB(0, -0.1, -0.1, 0.95, 1.2, 1.1);
	   protected static final AxisAlignedBB A_EAST_AABB = new AxisAlignedBB(1, -0.1, -0.1, 0.05, 1.2, 1.1);
	   protected static final AxisAlignedBB A_NORTH_AABB = new AxisAlignedBB(-0.1, -0.1, 0, 1.1, 1.2, 0.95);
	   protected static final AxisAlignedBB A_SOUTH_AABB = new AxisAlignedBB(-0.1, -0.1, 1, 1.1, 1.2, 0.05);
	
	
	public BlockRepository(String name, Material material) {
		super(material);
	      this.setRegistryName(name);
	      this.func_149663_c(name);
	      this.func_149647_a(Main.STARGATE_FIGHTERS_TAB);
	      this.func_149711_c(-1f);
	      this.func_149752_b(6000000.0F);
	      this.func_149711_c(-1f);
	      this.func_149672_a(SoundType.field_185852_e);
	      InitBlocks.BLOCKS.add(this);
	      InitItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}
	
	public PropertyDirection getFacing() {
		return this.FACING;
	}
	
	@Override
	public AxisAlignedBB func_180640_a(IBlockState state, World worldIn, BlockPos pos) {
		// Picks the box by the state's FACING; NORTH and any unmatched value share the default
		// branch, so every state yields a box.
		switch((EnumFacing)state.func_177229_b(this.FACING)) {
	      case SOUTH:
	             return A_SOUTH_AABB;
	      case WEST:
	             return A_WEST_AABB;
	      case EAST:
	             return A_EAST_AABB;
	      case NORTH:
	      default:
	             return A_NORTH_AABB;
		}
	}
	
	@Nullable
	 public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
		// Same mapping as func_180640_a and func_185496_a; a change to one should be made in all
		// three to keep them identical.
		switch((EnumFacing)blockState.func_177229_b(this.FACING)) {
		      case SOUTH:
		             return A_SOUTH_AABB;
		      case WEST:
		             return A_WEST_AABB;
		      case EAST:
		             return A_EAST_AABB;
		      case NORTH:
		      default:
		             return A_NORTH_AABB;
		
		}
	 }

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {

		switch((EnumFacing)state.func_177229_b(this.FACING)) {
		      case SOUTH:
		             return A_SOUTH_AABB;
		      case WEST:
		             return A_WEST_AABB;
		      case EAST:
		             return A_EAST_AABB;
		      case NORTH:
		      default:
		             return A_NORTH_AABB;
		
		}
	}
	
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}
	
	public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        return EnumBlockRenderType.INVISIBLE;
    }
	
	@Nullable
	public TileEntity createTileEntity(World world, IBlockState state) {
		return new TileEntityRepository();
	}
	 
	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
    {
        // The capability is fetched for every touching entity, but it is read only after the
        // player checks below pass.
        ISFCap know = (ISFCap) entityIn.getCapability(SFCapProvider.SF_CAP, null);
        TileEntity tile = worldIn.func_175625_s(pos);
		// Work happens only when a tile entity exists at pos and field_72995_K is false; the cast
		// assumes that tile entity is a TileEntityRepository.
		if(tile != null && !worldIn.field_72995_K) {
        TileEntityRepository repository = (TileEntityRepository)tile;
        // The first player without knowledge who touches a filled repository takes it
        if(!repository.isCollided && entityIn instanceof EntityPlayer && repository.player == null && repository.containsKnowledge) {
        	
        	// hasKnowledge returns a number, and only 0 allows the claim; any other value leaves
        	// the repository untouched for a later player.
        	if(know.hasKnowledge() == 0) {
    	        EntityPlayer player = (EntityPlayer)entityIn;
    	        // The three fields change together; containsKnowledge false, player non-null or
    	        // isCollided true would each fail the condition above, so a second player touching
    	        // the block gets nothing.
    	        repository.containsKnowledge = false;
    	        repository.player = player;
    	        repository.isCollided = true; 	
            }
        	}
		}
        super.func_180634_a(worldIn, pos, state, entityIn);
    }
	
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
        // The facing comes from the placer's field_70177_z through EnumFacing.func_176733_a and is
        // written into the state at pos before the super call, so the box methods see it.
        EnumFacing enumfacing = EnumFacing.func_176733_a(placer.field_70177_z);
        worldIn.func_180501_a(pos, state.func_177226_a(FACING, enumfacing), 2);
		super.func_180633_a(worldIn, pos, state, placer, stack);
    }
	
	@Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
		// Returns true for every call; neither the tile entity nor the capability fetched here is
		// changed.
		TileEntityRepository rep = (TileEntityRepository) worldIn.func_175625_s(pos);
		ISFCap know = (ISFCap) playerIn.getCapability(SFCapProvider.SF_CAP, null);
		return true;
		
    }
			
	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}
	
	@Override
	public boolean isNormalCube(IBlockState state, IBlockAccess world, BlockPos pos) {
		return false;
	}
	
	@Override
	protected BlockStateContainer func_180661_e() {
		 return new BlockStateContainer(this, new IProperty[] {FACING});
	}
	
	public boolean func_149730_j(IBlockState state) {
		return false;
	}
	
	public boolean func_149721_r(IBlockState state) {
		return false;
	}
	
	public boolean func_149686_d(IBlockState state) {
		return false;
	}
	
	@Override
	public IBlockState func_176203_a(int meta) {
		// Metadata is read as an EnumFacing index, and any Y-axis result becomes NORTH so FACING
		// always holds a horizontal value; func_176201_c writes back func_176745_a for the reverse
		// mapping.
		EnumFacing enumfacing = EnumFacing.func_82600_a(meta);
	    if (enumfacing.func_176740_k() == EnumFacing.Axis.Y)
	    {
	       enumfacing = EnumFacing.NORTH;
	    }

	    return this.func_176223_P().func_177226_a(FACING, enumfacing);
	}
	
	@Override
	public int func_176201_c(IBlockState state) {
		return ((EnumFacing) state.func_177229_b(FACING)).func_176745_a();
	}
	
}
