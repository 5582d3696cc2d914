// Stand-in for Minecraft 1.12.2 / Forge: a world (the server's or the client's): its blocks, tile entities, entities and time. Not the real game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess {
	public final boolean field_72995_K;
	public final WorldProvider field_73011_w;
	public final List<Entity> field_72996_f = new ArrayList<>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tiles = new HashMap<>();
	private final MinecraftServer server;
	private final net.minecraft.world.storage.loot.LootTableManager lootTableManager = new net.minecraft.world.storage.loot.LootTableManager();
	private final java.util.Set<Long> generatedChunks = new java.util.HashSet<>();
	protected long totalTime;

	public World(MinecraftServer server, WorldProvider provider, boolean isRemote) {
		this.server = server;
		this.field_73011_w = provider;
		this.field_72995_K = isRemote;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	public long func_82737_E() {
		return totalTime;
	}

	/**
	 * Always true here; the game checks the chunk is loaded.
	 */
	public boolean func_175667_e(BlockPos pos) {
		return true;
	}

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		return func_180501_a(pos, state, 3);
	}

	/** Sets the block; a new block replaces the old one's tile entity with its own. */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		// Flags are ignored here, unlike the game's neighbor and client updates.
		IBlockState old = func_180495_p(pos);
		Block block = state.func_177230_c();
		if (state.equals(old))
			return false;
		if (old.func_177230_c() != block)
			old.func_177230_c().func_180663_b(this, pos, old);
		if (block == Blocks.field_150350_a)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (old.func_177230_c() != block && block.hasTileEntity(state)) {
			TileEntity te = block.createTileEntity(this, state);
			if (te != null)
				func_175690_a(pos, te);
		}
		return true;
	}

	/** Breaks the block; its drops are left out here. */
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	@Override
	@Nullable
	public TileEntity func_175625_s(BlockPos pos) {
		return tiles.get(pos);
	}

	public void func_175690_a(BlockPos pos, TileEntity te) {
		te.func_145834_a(this);
		te.func_174878_a(pos);
		TileEntity old = tiles.put(pos, te);
		if (old != null && old != te)
			old.func_145843_s();
		te.onLoad();
	}

	public void func_175713_t(BlockPos pos) {
		TileEntity te = tiles.remove(pos);
		if (te != null)
			te.func_145843_s();
	}

	public Map<BlockPos, TileEntity> tiles() {
		return tiles;
	}

	/** A block event: the tile entity at pos gets it (on both sides in the game). */
	public void func_175641_c(BlockPos pos, Block block, int id, int param) {
		// Runs at once here; the game queues it and runs it later.
		TileEntity te = func_175625_s(pos);
		if (func_180495_p(pos).func_177230_c() == block && te != null)
			te.func_145842_c(id, param);
	}

	/**
	 * Does nothing here; the game tells the neighbors of the change.
	 */
	public void func_175685_c(BlockPos pos, Block block, boolean updateObservers) {
	}

	/** Spawns the entity, unless an EntityJoinWorldEvent listener cancels it. */
	public boolean func_72838_d(Entity entity) {
		entity.field_70170_p = this;
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityJoinWorldEvent(entity, this)))
			return false;
		return field_72996_f.add(entity);
	}

	/** The server world's loot tables. */
	public net.minecraft.world.storage.loot.LootTableManager func_184146_ak() {
		return lootTableManager;
	}

	/** Host: the server makes a new chunk once: stone below sea level (y 0 to 62), then the mods' world generators run on it. */
	public void generateChunk(int chunkX, int chunkZ) {
		if (field_72995_K || !generatedChunks.add(((long) chunkX << 32) | (chunkZ & 0xffffffffL)))
			return;
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = 0; y < 63; y++)
					blocks.put(new BlockPos(chunkX * 16 + x, y, chunkZ * 16 + z), Blocks.field_150348_b.func_176223_P());
		net.minecraftforge.fml.common.registry.GameRegistry.generateWorld(chunkX, chunkZ, this);
	}

	/** The world's blocks other than air, by position. */
	public Map<BlockPos, IBlockState> blocks() {
		return blocks;
	}

	/** The world's own tick: time passes. */
	public void func_72835_b() {
		totalTime++;
	}

	/** Ticks the entities (dead ones leave the world), then the tile entities that tick. */
	public void func_72939_s() {
		for (Entity entity : new ArrayList<>(field_72996_f)) {
			if (!entity.field_70128_L)
				entity.func_70071_h_();
			if (entity.field_70128_L)
				field_72996_f.remove(entity);
		}
		for (TileEntity te : new ArrayList<>(tiles.values()))
			if (te instanceof net.minecraft.util.ITickable && !te.func_145837_r())
				((net.minecraft.util.ITickable) te).func_73660_a();
	}

	public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
		// Tests entity positions only, bounds included; the game intersects their bounding boxes.
		return field_72996_f.stream().filter(type::isInstance)
				.filter(e -> e.field_70165_t >= box.field_72340_a && e.field_70165_t <= box.field_72336_d && e.field_70163_u >= box.field_72338_b
						&& e.field_70163_u <= box.field_72337_e && e.field_70161_v >= box.field_72339_c && e.field_70161_v <= box.field_72334_f)
				.map(type::cast).collect(Collectors.toList());
	}

	public void func_184133_a(@Nullable EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
	}
}
