// Stand-in for Minecraft 1.16.5 / Forge: the server side world of a dimension: its server, players, scheduled block
// ticks, point of interest records, forced chunks, and the block changes still to be sent to the client. Not the real game.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BooleanSupplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.village.PointOfInterestManager;
import net.minecraft.village.PointOfInterestType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

public class ServerWorld extends World {
	private final MinecraftServer server;
	private final ServerTickList<Block> pendingBlockTicks;
	private final PointOfInterestManager pointOfInterestManager = new PointOfInterestManager();
	/** Forced chunks (packed chunk positions) with the owners (tickets) holding each. */
	private final Map<Long, Set<Object>> forcedChunks = new HashMap<>();
	/** Positions whose block changed since the client was last updated. */
	private final Set<BlockPos> changedBlocks = new LinkedHashSet<>();

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
		super(dimension, false);
		this.server = server;
		this.pendingBlockTicks = new ServerTickList<>(this, block -> block == null || block == Blocks.field_150350_a, this::tickBlock);
	}

	private void tickBlock(ServerTickList.Entry<Block> entry) {
		BlockState state = func_180495_p(entry.pos);
		if (state.func_203425_a(entry.target)) {
			state.func_227033_a_(this, entry.pos, field_73012_v);
		}
	}

	/** getPendingBlockTicks */
	@Override
	public ServerTickList<Block> func_205220_G_() {
		return pendingBlockTicks;
	}

	/** getRecipeManager: the server's */
	@Override
	public RecipeManager func_199532_z() {
		return server.func_199529_aN();
	}

	/** getPointOfInterestManager */
	public PointOfInterestManager func_217443_B() {
		return pointOfInterestManager;
	}

	/** Keeps the point of interest records in step with the placed blocks. */
	@Override
	protected void onBlockStateChange(BlockPos pos, BlockState oldState, BlockState newState) {
		Optional<PointOfInterestType> oldType = PointOfInterestType.func_221047_b(oldState);
		Optional<PointOfInterestType> newType = PointOfInterestType.func_221047_b(newState);
		if (oldType.equals(newType)) {
			return;
		}
		// Applied at once here; the game queues these record changes as tasks on the server
		// thread.
		if (oldType.isPresent()) {
			pointOfInterestManager.func_219140_a(pos);
		}
		if (newType.isPresent()) {
			pointOfInterestManager.func_219135_a(pos, newType.get());
		}
	}

	/** notifyBlockUpdate: remembered so the client mirror gets the block and tile data */
	@Override
	public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		changedBlocks.add(pos.func_185334_h());
	}

	/** Host: the changed positions since the last call (cleared). */
	public List<BlockPos> drainChangedBlocks() {
		List<BlockPos> list = new ArrayList<>(changedBlocks);
		changedBlocks.clear();
		return list;
	}

	/** getPlayers */
	public List<ServerPlayerEntity> func_217369_A() {
		List<ServerPlayerEntity> list = new ArrayList<>();
		for (Entity entity : getAllEntities()) {
			if (entity instanceof ServerPlayerEntity) {
				list.add((ServerPlayerEntity) entity);
			}
		}
		return list;
	}

	/** addNewPlayer */
	public void func_217435_c(ServerPlayerEntity player) {
		func_217376_c(player);
	}

	/** spawnParticle: nothing is shown; returns how many players are within 32 blocks */
	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
		int n = 0;
		for (ServerPlayerEntity player : func_217369_A()) {
			if (player.func_70092_e(x, y, z) < 1024.0D) {
				n++;
			}
		}
		return n;
	}

	// ---- forced chunks ----

	/** Host (ForgeChunkManager): adds or removes one owner's ticket on a chunk; true when the tickets changed. */
	public boolean forceChunkFor(Object owner, int chunkX, int chunkZ, boolean add) {
		long key = ChunkPos.func_77272_a(chunkX, chunkZ);
		Set<Object> owners = forcedChunks.get(key);
		if (add) {
			if (owners == null) {
				owners = new HashSet<>();
				forcedChunks.put(key, owners);
			}
			return owners.add(owner);
		}
		if (owners == null || !owners.remove(owner)) {
			return false;
		}
		if (owners.isEmpty()) {
			forcedChunks.remove(key);
		}
		return true;
	}

	// ---- ticking ----

	/** tick: WorldTickEvent START, time, scheduled block ticks, tile entities, entities, WorldTickEvent END */
	public void func_72835_b(BooleanSupplier hasTimeLeft) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, this));
		gameTime++;
		// Day time always advances here; the game skips it while the daylight cycle rule is off.
		dayTime++;
		pendingBlockTicks.func_205365_a();
		tickTileEntities();
		tickEntities();
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, this));
	}
}
