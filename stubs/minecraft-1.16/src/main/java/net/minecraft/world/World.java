// Stand-in for Minecraft 1.16.5 / Forge: a world holding block states (a plain map, air where nothing is set), the
// tile entities created for them, entities, scheduled block ticks and time. Sounds and particles do nothing. Not the real game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.Heightmap;

public abstract class World implements IWorld, AutoCloseable {
	/** OVERWORLD */
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
	/** THE_NETHER */
	public static final RegistryKey<World> field_234919_h_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_nether"));
	/** THE_END */
	public static final RegistryKey<World> field_234920_i_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_end"));

	/** loadedTileEntityList */
	public final List<TileEntity> field_147482_g = new ArrayList<>();
	/** tickableTileEntities */
	public final List<TileEntity> field_175730_i = new ArrayList<>();
	/** isRemote */
	public final boolean field_72995_K;
	/** rand */
	public final Random field_73012_v = new Random();

	private final RegistryKey<World> dimension;
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, TileEntity> tiles = new HashMap<>();
	/** Entities by id, in the order they were added. */
	protected final Map<Integer, Entity> entitiesById = new LinkedHashMap<>();
	protected long gameTime;
	protected long dayTime;
	private boolean tickingTiles;
	private final List<TileEntity> addedTiles = new ArrayList<>();

	protected World(RegistryKey<World> dimension, boolean isRemote) {
		this.dimension = dimension;
		this.field_72995_K = isRemote;
	}

	// ---- side, dimension, time ----

	/** isRemote */
	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	/** getDimensionKey */
	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	/** getGameTime */
	public long func_82737_E() {
		return gameTime;
	}

	/** getDayTime */
	public long func_72820_D() {
		return dayTime;
	}

	/** getRandom */
	public Random func_201674_k() {
		return field_73012_v;
	}

	/** getSeaLevel */
	public int func_181545_F() {
		return 63;
	}

	// ---- blocks ----

	private static BlockState air() {
		return Blocks.field_150350_a.func_176223_P();
	}

	/** isOutsideBuildHeight */
	public static boolean func_189509_E(BlockPos pos) {
		return pos.func_177956_o() < 0 || pos.func_177956_o() >= 256;
	}

	/** isValid */
	public static boolean func_175701_a(BlockPos pos) {
		return !func_189509_E(pos) && Math.abs(pos.func_177958_n()) < 30000000 && Math.abs(pos.func_177952_p()) < 30000000;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = states.get(pos);
		return state == null ? air() : state;
	}

	/**
	 * Always empty here, so water and lava report no fluid; the game reads the fluid from the
	 * block state.
	 */
	public FluidState func_204610_c(BlockPos pos) {
		return FluidState.EMPTY;
	}

	/** Host: every position that holds a non-air state. */
	public Map<BlockPos, BlockState> getStoredStates() {
		return Collections.unmodifiableMap(states);
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		return func_241211_a_(pos, state, flags, 512);
	}

	/** setBlockState with a recursion budget for shape updates */
	public boolean func_241211_a_(BlockPos pos, BlockState state, int flags, int recursionLeft) {
		if (!func_175701_a(pos)) {
			return false;
		}
		pos = pos.func_185334_h();
		BlockState old = func_180495_p(pos);
		if (old == state) {
			return false;
		}
		boolean isMoving = (flags & 64) != 0;
		if (state.func_196958_f()) {
			states.remove(pos);
		} else {
			states.put(pos, state);
		}
		Block oldBlock = old.func_177230_c();
		Block newBlock = state.func_177230_c();
		if (!field_72995_K) {
			old.func_196947_b(this, pos, state, isMoving);
		}
		TileEntity oldTile = tiles.get(pos);
		if (oldTile != null && (oldBlock != newBlock || !state.hasTileEntity())) {
			func_175713_t(pos);
		}
		if (!field_72995_K) {
			state.func_215705_a(this, pos, old, isMoving);
		}
		if (state.hasTileEntity()) {
			TileEntity tile = tiles.get(pos);
			if (tile == null) {
				tile = state.createTileEntity(this);
				if (tile != null) {
					func_175690_a(pos, tile);
				}
			} else {
				tile.func_145836_u();
			}
		}
		onBlockStateChange(pos, old, state);
		if ((flags & 2) != 0) {
			func_184138_a(pos, old, state, flags);
		}
		if ((flags & 1) != 0) {
			func_230547_a_(pos, old.func_177230_c());
		}
		// recursionLeft is only tested here and never lowered or passed on; the game hands
		// recursionLeft - 1 to the shape updates.
		if ((flags & 16) == 0 && recursionLeft > 0) {
			state.func_235734_a_(this, pos, flags & ~33);
		}
		return true;
	}

	/** Host hook: called after the state at pos changed (server worlds update their POI records here). */
	protected void onBlockStateChange(BlockPos pos, BlockState oldState, BlockState newState) {
	}

	@Override
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		return func_225521_a_(pos, dropBlock, null);
	}

	/** destroyBlock by an entity: drops (when asked) and replaces the block with air */
	public boolean func_225521_a_(BlockPos pos, boolean dropBlock, @Nullable Entity entity) {
		BlockState state = func_180495_p(pos);
		if (state.func_196958_f()) {
			return false;
		}
		if (dropBlock) {
			TileEntity tile = state.hasTileEntity() ? func_175625_s(pos) : null;
			Block.func_220059_a(state, this, pos, tile);
		}
		return func_180501_a(pos, air(), 3);
	}

	/** notifyBlockUpdate: server worlds send the change to the client mirror */
	public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	/** func_230547_a_ (updateNeighbors): every neighbour of pos is told that the block at pos changed */
	public void func_230547_a_(BlockPos pos, Block block) {
		func_195593_d(pos, block);
	}

	/** notifyNeighborsOfStateChange */
	public void func_195593_d(BlockPos pos, Block block) {
		for (Direction direction : Direction.values()) {
			func_190524_a(pos.func_177972_a(direction), block, pos);
		}
	}

	/** neighborChanged */
	public void func_190524_a(BlockPos pos, Block fromBlock, BlockPos fromPos) {
		if (!field_72995_K) {
			func_180495_p(pos).func_215697_a(this, pos, fromBlock, fromPos, false);
		}
	}

	/** updateComparatorOutputLevel: neighbours are told like a block change */
	public void func_175666_e(BlockPos pos, Block block) {
		// All six neighbours are told here; the game tells only horizontal comparator neighbours,
		// also those behind one solid block.
		func_195593_d(pos, block);
	}

	/** markChunkDirty: nothing to save in the stand-in */
	public void func_175646_b(BlockPos pos, TileEntity unusedTile) {
	}

	// ---- redstone ----

	/** getRedstonePower: the weak power the block at pos gives towards the given side */
	public int func_175651_c(BlockPos pos, Direction facing) {
		BlockState state = func_180495_p(pos);
		// Only the block's own weak power counts here; the game also lets a solid block pass on
		// the strong power it receives.
		return state.func_185911_a(this, pos, facing);
	}

	/** isBlockPowered */
	public boolean func_175640_z(BlockPos pos) {
		return func_175687_A(pos) > 0;
	}

	/** getRedstonePowerFromNeighbors */
	public int func_175687_A(BlockPos pos) {
		int max = 0;
		for (Direction direction : Direction.values()) {
			int power = func_175651_c(pos.func_177972_a(direction), direction);
			if (power >= 15) {
				return 15;
			}
			max = Math.max(max, power);
		}
		return max;
	}

	// ---- light, height, loading ----

	public int func_201676_a(Heightmap.Type type, int x, int z) {
		// The heightmap type is ignored: any stored state counts, unlike the game's separate
		// heightmaps.
		for (int y = 255; y >= 0; y--) {
			if (states.containsKey(new BlockPos(x, y, z))) {
				return y + 1;
			}
		}
		return 0;
	}

	/** Sky light is full above the highest block of the column (in worlds with a sky), block light is 0. */
	public int func_226658_a_(LightType type, BlockPos pos) {
		if (type == LightType.SKY) {
			if (dimension == field_234919_h_) {
				return 0;
			}
			return pos.func_177956_o() >= func_201676_a(Heightmap.Type.MOTION_BLOCKING, pos.func_177958_n(), pos.func_177952_p()) ? 15 : 0;
		}
		return 0;
	}

	/** Every position inside the build limits counts as loaded. */
	public boolean func_195588_v(BlockPos pos) {
		return func_175701_a(pos);
	}

	/** isBlockLoaded: whether the chunk of the position is there; every chunk is */
	public boolean func_175667_e(BlockPos pos) {
		return true;
	}

	/** isBlockModifiable: the single-player game protects no block from its player */
	public boolean func_175660_a(PlayerEntity player, BlockPos pos) {
		return true;
	}

	/** getChunkAt */
	public Chunk func_175726_f(BlockPos pos) {
		return func_212866_a_(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
	}

	/** getChunk */
	public Chunk func_212866_a_(int chunkX, int chunkZ) {
		// Each call builds a new Chunk, so two lookups never give the same object; the game
		// returns the loaded chunk.
		return new Chunk(this, new net.minecraft.util.math.ChunkPos(chunkX, chunkZ));
	}

	// ---- tile entities ----

	@Override
	@Nullable
	public TileEntity func_175625_s(BlockPos pos) {
		if (func_189509_E(pos)) {
			return null;
		}
		TileEntity tile = tiles.get(pos);
		if (tile == null || tile.func_145837_r()) {
			return null;
		}
		return tile;
	}

	/** setTileEntity: binds the tile to this world and position and loads it */
	public void func_175690_a(BlockPos pos, @Nullable TileEntity tile) {
		if (func_189509_E(pos)) {
			return;
		}
		pos = pos.func_185334_h();
		if (tile == null) {
			func_175713_t(pos);
			return;
		}
		TileEntity old = tiles.get(pos);
		if (old != null && old != tile) {
			old.func_145843_s();
			unlistTile(old);
		}
		tile.func_226984_a_(this, pos);
		tile.func_145829_t();
		tiles.put(pos, tile);
		func_175700_a(tile);
	}

	/** addTileEntity: lists the tile as loaded (and tickable) */
	public boolean func_175700_a(TileEntity tile) {
		if (field_147482_g.contains(tile)) {
			return false;
		}
		if (tickingTiles) {
			addedTiles.add(tile);
		} else {
			field_147482_g.add(tile);
			if (tile instanceof ITickableTileEntity) {
				field_175730_i.add(tile);
			}
		}
		tile.onLoad();
		return true;
	}

	/** removeTileEntity */
	public void func_175713_t(BlockPos pos) {
		TileEntity tile = tiles.remove(pos);
		if (tile != null) {
			tile.func_145843_s();
			unlistTile(tile);
		}
	}

	private void unlistTile(TileEntity tile) {
		if (!tickingTiles) {
			field_147482_g.remove(tile);
			field_175730_i.remove(tile);
		}
		addedTiles.remove(tile);
	}

	/** Ticks every tickable tile entity once (removed ones are dropped from the lists). */
	protected void tickTileEntities() {
		tickingTiles = true;
		try {
			for (TileEntity tile : new ArrayList<>(field_175730_i)) {
				if (!tile.func_145837_r() && tile.func_145830_o() && tiles.get(tile.func_174877_v()) == tile) {
					((ITickableTileEntity) tile).func_73660_a();
				}
			}
		} finally {
			tickingTiles = false;
		}
		for (Iterator<TileEntity> it = field_147482_g.iterator(); it.hasNext();) {
			TileEntity tile = it.next();
			if (tile.func_145837_r()) {
				it.remove();
				field_175730_i.remove(tile);
			}
		}
		for (TileEntity tile : addedTiles) {
			if (!tile.func_145837_r() && !field_147482_g.contains(tile)) {
				field_147482_g.add(tile);
				if (tile instanceof ITickableTileEntity) {
					field_175730_i.add(tile);
				}
			}
		}
		addedTiles.clear();
	}

	// ---- entities ----

	public boolean func_217376_c(Entity entity) {
		if (entity.field_70128_L) {
			return false;
		}
		entity.field_70170_p = this;
		entitiesById.put(entity.func_145782_y(), entity);
		return true;
	}

	/** getEntityByID */
	@Nullable
	public Entity func_73045_a(int id) {
		return entitiesById.get(id);
	}

	/** Host: all entities (players included) that are in this world and not removed. */
	public List<Entity> getAllEntities() {
		List<Entity> list = new ArrayList<>();
		for (Entity entity : entitiesById.values()) {
			if (!entity.field_70128_L) {
				list.add(entity);
			}
		}
		return list;
	}

	/** Host: takes the entity out of this world's list. */
	public void removeEntityFromList(Entity entity) {
		if (entitiesById.get(entity.func_145782_y()) == entity) {
			entitiesById.remove(entity.func_145782_y());
		}
	}

	/** getEntitiesWithinAABB */
	public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box) {
		return func_175647_a(clazz, box, null);
	}

	/** getLoadedEntitiesWithinAABB */
	public <T extends Entity> List<T> func_225317_b(Class<? extends T> clazz, AxisAlignedBB box) {
		return func_175647_a(clazz, box, null);
	}

	/** getEntitiesWithinAABB with a filter */
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
		List<T> list = new ArrayList<>();
		for (Entity entity : entitiesById.values()) {
			if (!entity.field_70128_L && clazz.isInstance(entity) && entity.func_174813_aQ().func_72326_a(box)) {
				T t = clazz.cast(entity);
				if (filter == null || filter.test(t)) {
					list.add(t);
				}
			}
		}
		return list;
	}

	/** Ticks every entity once and drops removed ones. */
	protected void tickEntities() {
		for (Entity entity : new ArrayList<>(entitiesById.values())) {
			if (!entity.field_70128_L && entity.field_70170_p == this) {
				entity.func_70071_h_();
			}
		}
		entitiesById.values().removeIf(entity -> entity.field_70128_L || entity.field_70170_p != this);
	}

	// ---- sounds, particles, explosions (no sound or particle output) ----

	public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	/** getRecipeManager */
	public abstract RecipeManager func_199532_z();

	// ---- ticking ----

	@Override
	public void close() {
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + dimension.func_240901_a_() + "]";
	}
}
