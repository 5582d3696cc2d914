// Stand-in for Minecraft 1.16.5 / Forge: a block type: its state container, default state, placement and
// Forge hooks (tile entities, drops, pick block). Not the real game.
package net.minecraft.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class Block extends AbstractBlock implements IItemProvider {
	/** stateContainer */
	protected final StateContainer<Block, BlockState> field_176227_L;
	/** defaultState */
	private BlockState field_196254_q;
	/** Shared state instances of this block, by their property values. */
	private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<Map<Property<?>, Comparable<?>>, BlockState>();

	public Block(AbstractBlock.Properties properties) {
		super(properties);
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<Block, BlockState>(this);
		this.func_206840_a(builder);
		this.field_176227_L = builder.func_235882_a_(Block::func_176223_P, BlockState::new);
		for (BlockState state : field_176227_L.func_177619_a()) {
			states.put(state.func_206871_b(), state);
		}
		this.func_180632_j(field_176227_L.func_177621_b());
	}

	/** The shared state with these property values; made and kept if it is new. */
	BlockState stateFor(Map<Property<?>, Comparable<?>> values) {
		synchronized (states) {
			BlockState state = states.get(values);
			if (state == null) {
				state = new BlockState(this, values);
				states.put(state.func_206871_b(), state);
			}
			return state;
		}
	}

	/** makeCuboidShape: a box given in sixteenths of a block */
	public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return VoxelShapes.func_197881_a(new AxisAlignedBB(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D));
	}

	/** fillStateContainer: subclasses add their properties */
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
	}

	/** getStateContainer */
	public StateContainer<Block, BlockState> func_176194_O() {
		return field_176227_L;
	}

	/** getDefaultState */
	public final BlockState func_176223_P() {
		return field_196254_q;
	}

	/** setDefaultState */
	protected final void func_180632_j(BlockState state) {
		this.field_196254_q = state;
	}

	/** getStateForPlacement */
	@Nullable
	public BlockState func_196258_a(BlockItemUseContext context) {
		return func_176223_P();
	}

	/** onBlockPlacedBy */
	public void func_180633_a(World world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
	}

	/** onPlayerDestroy */
	public void func_176206_d(IWorld world, BlockPos pos, BlockState state) {
	}

	/** asItem: the item registered for this block, or air */
	@Override
	public Item func_199767_j() {
		Item item = Item.field_179220_a.get(this);
		return item == null ? Items.field_190931_a : item;
	}

	// ---- drops ----

	/** getDrops for a state in a server world */
	public static List<ItemStack> func_220070_a(BlockState state, ServerWorld world, BlockPos pos, @Nullable TileEntity tile) {
		// Only the world goes into the loot context, so the tile goes unused; the game adds the
		// position, an empty tool and the tile entity.
		return state.func_177230_c().func_220076_a(state, new LootContext.Builder(world));
	}

	/** spawnDrops with the tile entity that was there */
	public static void func_220059_a(BlockState state, World world, BlockPos pos, @Nullable TileEntity tile) {
		if (world instanceof ServerWorld) {
			for (ItemStack stack : func_220070_a(state, (ServerWorld) world, pos, tile)) {
				func_180635_a(world, pos, stack);
			}
		}
	}

	/** harvestBlock: drops what the block gives, with the tile entity it had */
	public void func_180657_a(World world, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity tile, ItemStack stack) {
		// No mining statistic or exhaustion is added, and the tool stack is ignored, unlike the
		// game's harvest.
		func_220059_a(state, world, pos, tile);
	}

	/** spawnAsEntity: drops a stack as an item entity at the block */
	public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
		// Drops at the exact centre, with no doTileDrops rule check and no pickup delay; the game
		// shifts the spot at random and honours both.
		if (!world.field_72995_K && !stack.func_190926_b()) {
			ItemEntity entity = new ItemEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack);
			world.func_217376_c(entity);
		}
	}

	// ---- Forge ----

	public boolean isAir(BlockState state, IBlockReader world, BlockPos pos) {
		return state.func_196958_f();
	}

	public boolean hasTileEntity(BlockState state) {
		return false;
	}

	@Nullable
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return null;
	}

	public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch) {
		return 0;
	}

	public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
		return new ItemStack(this);
	}

	public boolean canDropFromExplosion(BlockState state, IBlockReader world, BlockPos pos, Explosion explosion) {
		return true;
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}
