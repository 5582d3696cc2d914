// Stand-in for Minecraft 1.16.5 / Forge: one state of a block (the block plus a value for each of its
// properties). States of a block are shared instances, so they compare by identity. Not the real game.
package net.minecraft.block;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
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

	/** isReplaceable for a placement */
	public boolean func_196953_a(BlockItemUseContext context) {
		// Ignores the placement context and asks the block nothing, so only the material's
		// replaceable flag counts; in the game this goes through the block, which also refuses
		// replacement when the item being placed is this block's own item.
		return func_185904_a().func_76222_j();
	}

	/** getWeakPower */
	public int func_185911_a(IBlockReader world, BlockPos pos, Direction side) {
		return block.func_180656_a(this, world, pos, side);
	}

	/** hasComparatorInputOverride */
	public boolean func_185912_n() {
		return block.func_149740_M(this);
	}

	/** getComparatorInputOverride: what a comparator reads from this block */
	public int func_185888_a(World world, BlockPos pos) {
		return block.func_180641_l(this, world, pos);
	}

	/** rotate */
	public BlockState func_185907_a(Rotation rotation) {
		return block.func_185499_a(this, rotation);
	}

	/** onBlockAdded */
	public void func_215705_a(World world, BlockPos pos, BlockState oldState, boolean isMoving) {
		block.func_220082_b(this, world, pos, oldState, isMoving);
	}

	/** onBlockActivated */
	public net.minecraft.util.ActionResultType func_227031_a_(World world, net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.Hand hand, net.minecraft.util.math.BlockRayTraceResult hit) {
		return block.func_225533_a_(this, world, hit.func_216350_a(), player, hand, hit);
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
		// Goes through the directions in their declared order, with no depth limit, and destroys a
		// neighbour that turned to air even in a client world; the game uses its own update order,
		// passes a recursion limit and only destroys when the world is not remote.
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
