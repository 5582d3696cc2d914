// Stand-in for Minecraft 1.16.5 / Forge: one state of a block (the block plus a value for each of its
// properties). States of a block are shared instances, so they compare by identity. Not the real game.
package net.minecraft.block;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.PushReaction;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = Collections.unmodifiableMap(new LinkedHashMap<Property<?>, Comparable<?>>(values));
	}

	/** getBlock */
	public Block func_177230_c() {
		return block;
	}

	/** getValues */
	public Map<Property<?>, Comparable<?>> func_206871_b() {
		return values;
	}

	/** getProperties */
	public Collection<Property<?>> func_235904_r_() {
		return values.keySet();
	}

	/** hasProperty */
	public <T extends Comparable<T>> boolean func_235901_b_(Property<T> property) {
		return values.containsKey(property);
	}

	/** get */
	public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null) {
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
		}
		return property.func_177699_b().cast(value);
	}

	/** with: the shared state of the same block that has this value for the property */
	public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
		Comparable<?> current = values.get(property);
		if (current == null) {
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
		}
		if (current.equals(value)) {
			return this;
		}
		if (!property.func_177700_c().contains(value)) {
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block + ", it is not an allowed value");
		}
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<Property<?>, Comparable<?>>(values);
		changed.put(property, value);
		return block.stateFor(changed);
	}

	/** isIn(Block) */
	public boolean func_203425_a(Block other) {
		return block == other;
	}

	/** isAir */
	public boolean func_196958_f() {
		return block instanceof AirBlock;
	}

	/** getMaterial */
	public Material func_185904_a() {
		return block.func_149688_o(this);
	}

	/** getPushReaction */
	public PushReaction func_185905_o() {
		return func_185904_a().func_186274_m();
	}

	/** isReplaceable for a placement */
	public boolean func_196953_a(BlockItemUseContext context) {
		return func_185904_a().func_76222_j();
	}

	/** getRenderType */
	public BlockRenderType func_185901_i() {
		return block.func_149645_b(this);
	}

	/** getBlockHardness */
	public float func_185887_b(IBlockReader world, BlockPos pos) {
		return block.field_235684_aB_.getHardness();
	}

	/** getShape */
	public VoxelShape func_196954_c(IBlockReader world, BlockPos pos) {
		return block.func_220053_a(this, world, pos, ISelectionContext.func_216377_a());
	}

	/** getShape with a selection context */
	public VoxelShape func_215700_a(IBlockReader world, BlockPos pos, ISelectionContext context) {
		return block.func_220053_a(this, world, pos, context);
	}

	/** getCollisionShape */
	public VoxelShape func_196952_d(IBlockReader world, BlockPos pos) {
		return block.func_220071_b(this, world, pos, ISelectionContext.func_216377_a());
	}

	/** getCollisionShape with a selection context */
	public VoxelShape func_215685_b(IBlockReader world, BlockPos pos, ISelectionContext context) {
		return block.func_220071_b(this, world, pos, context);
	}

	/** canProvidePower */
	public boolean func_185897_m() {
		return block.func_149744_f(this);
	}

	/** getWeakPower */
	public int func_185911_a(IBlockReader world, BlockPos pos, Direction side) {
		return block.func_180656_a(this, world, pos, side);
	}

	/** getStrongPower */
	public int func_185893_b(IBlockReader world, BlockPos pos, Direction side) {
		return block.func_176211_b(this, world, pos, side);
	}

	/** hasComparatorInputOverride */
	public boolean func_185912_n() {
		return block.func_149740_M(this);
	}

	/** getComparatorInputOverride */
	public int func_185888_a(World world, BlockPos pos) {
		return block.func_180641_l(this, world, pos);
	}

	/** rotate */
	public BlockState func_185907_a(Rotation rotation) {
		return block.func_185499_a(this, rotation);
	}

	/** mirror */
	public BlockState func_185902_a(Mirror mirror) {
		return block.func_185471_a(this, mirror);
	}

	/** onBlockAdded */
	public void func_215705_a(World world, BlockPos pos, BlockState oldState, boolean isMoving) {
		block.func_220082_b(this, world, pos, oldState, isMoving);
	}

	/** onReplaced */
	public void func_196947_b(World world, BlockPos pos, BlockState newState, boolean isMoving) {
		block.func_196243_a(this, world, pos, newState, isMoving);
	}

	/** neighborChanged */
	public void func_215697_a(World world, BlockPos pos, Block fromBlock, BlockPos fromPos, boolean isMoving) {
		block.func_220069_a(this, world, pos, fromBlock, fromPos, isMoving);
	}

	/** updatePostPlacement */
	public BlockState func_196956_a(Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
		return block.func_196271_a(this, facing, facingState, world, pos, facingPos);
	}

	/** updateNeighbours: asks each neighbour to re-check itself against this state */
	public void func_235734_a_(IWorld world, BlockPos pos, int flags) {
		for (Direction direction : Direction.values()) {
			BlockPos neighborPos = pos.func_177972_a(direction);
			BlockState neighborState = world.func_180495_p(neighborPos);
			BlockState updated = neighborState.func_196956_a(direction.func_176734_d(), this, world, neighborPos, pos);
			if (updated != neighborState) {
				if (updated.func_196958_f()) {
					world.func_175655_b(neighborPos, (flags & 32) == 0);
				} else {
					world.func_180501_a(neighborPos, updated, flags & ~32);
				}
			}
		}
	}

	/** tick (scheduled) */
	public void func_227033_a_(ServerWorld world, BlockPos pos, Random random) {
		block.func_225534_a_(this, world, pos, random);
	}

	/** randomTick */
	public void func_227034_b_(ServerWorld world, BlockPos pos, Random random) {
		block.func_225542_b_(this, world, pos, random);
	}

	/** onBlockActivated */
	public ActionResultType func_227031_a_(World world, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		return block.func_225533_a_(this, world, hit.func_216350_a(), player, hand, hit);
	}

	/** Forge: isAir at a position */
	public boolean isAir(IBlockReader world, BlockPos pos) {
		return block.isAir(this, world, pos);
	}

	/** Forge: whether this state carries a tile entity */
	public boolean hasTileEntity() {
		return block.hasTileEntity(this);
	}

	/** Forge: a new tile entity for this state, or null */
	@Nullable
	public TileEntity createTileEntity(IBlockReader world) {
		return block.createTileEntity(this, world);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("Block{").append(block.getRegistryName()).append('}');
		if (!values.isEmpty()) {
			sb.append('[');
			boolean first = true;
			for (Map.Entry<Property<?>, Comparable<?>> e : values.entrySet()) {
				if (!first) {
					sb.append(',');
				}
				first = false;
				sb.append(e.getKey().func_177701_a()).append('=').append(e.getValue());
			}
			sb.append(']');
		}
		return sb.toString();
	}
}
