// Stand-in for Minecraft 1.16.5 / Forge: the single-player game. The server side (worlds, player list, one server
// player) plus the client side: a client world that mirrors the player's server world (blocks, tile entity update
// packets, entities with their synced data, time) and the client player, both handed to Minecraft.getInstance().
// Each tick runs the server, then brings the client up to date, then ticks the client world. Not the real game.
package net.minecraft.server.integrated;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketDirection;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

public class IntegratedServer extends MinecraftServer {
	private final ServerPlayerEntity player;
	private ServerWorld mirroredWorld;
	private ClientWorld clientWorld;
	private ClientPlayerEntity clientPlayer;
	/** Client copies of the server entities, by entity id. */
	private final Map<Integer, Entity> clientCopies = new HashMap<>();
	private Vector3d lastPlayerPos;

	public IntegratedServer() {
		this("Player");
	}

	/**
	 * Unlike the game's, this server makes its own player and client world when constructed.
	 */
	public IntegratedServer(String playerName) {
		super();
		ServerWorld overworld = func_241755_D_();
		this.player = new ServerPlayerEntity(this, overworld, new BlockPos(0, overworld.func_181545_F() + 1, 0), playerName);
		openClientWorld(overworld);
		func_184103_al().func_72355_a(new NetworkManager(PacketDirection.SERVERBOUND), player);
		syncClient(true);
	}

	/** Host: the server player of the single-player game. */
	public ServerPlayerEntity getPlayer() {
		return player;
	}

	/** Host: the client player. */
	public ClientPlayerEntity getClientPlayer() {
		return clientPlayer;
	}

	private void openClientWorld(ServerWorld world) {
		this.mirroredWorld = world;
		this.clientWorld = new ClientWorld(world.func_234923_W_());
		// The client has the server's recipes, as the real game sends them when the player joins.
		clientWorld.func_199532_z().func_223389_a(func_199529_aN().func_199510_b());
		this.clientPlayer = new ClientPlayerEntity(clientWorld, player.getNameString());
		clientPlayer.func_184221_a(player.func_110124_au());
		clientCopies.clear();
		lastPlayerPos = null;
		clientWorld.func_217408_a(player.func_145782_y(), clientPlayer);
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71441_e = clientWorld;
		mc.field_71439_g = clientPlayer;
	}

	/** tick: the server, then the client mirror, then the client world, then the client renders a frame */
	@Override
	public void func_71217_p(BooleanSupplier hasTimeLeft) {
		super.func_71217_p(hasTimeLeft);
		if (!func_71278_l()) {
			return;
		}
		syncClient(false);
		clientWorld.func_72835_b(hasTimeLeft);
		// The server tick draws a client frame here; the game's server thread never renders.
		Minecraft.func_71410_x().field_71460_t.func_195458_a(1.0F, System.nanoTime(), true);
	}

	private void syncClient(boolean full) {
		if (player.field_70170_p != mirroredWorld && player.field_70170_p instanceof ServerWorld) {
			openClientWorld((ServerWorld) player.field_70170_p);
			full = true;
		}
		ServerWorld world = mirroredWorld;
		clientWorld.setTimes(world.func_82737_E(), world.func_72820_D());
		if (full) {
			world.drainChangedBlocks();
			for (Map.Entry<BlockPos, BlockState> e : new ArrayList<>(world.getStoredStates().entrySet())) {
				clientWorld.func_180501_a(e.getKey(), e.getValue(), 19);
			}
			for (TileEntity tile : new ArrayList<>(world.field_147482_g)) {
				TileEntity copy = clientWorld.func_175625_s(tile.func_174877_v());
				if (copy != null) {
					copy.handleUpdateTag(tile.func_195044_w(), tile.func_189517_E_().func_74737_b());
				}
			}
		} else {
			for (BlockPos pos : world.drainChangedBlocks()) {
				BlockState state = world.func_180495_p(pos);
				if (clientWorld.func_180495_p(pos) != state) {
					clientWorld.func_180501_a(pos, state, 19);
				}
				TileEntity tile = world.func_175625_s(pos);
				if (tile != null) {
					SUpdateTileEntityPacket packet = tile.func_189518_D_();
					if (packet != null && player.field_71135_a != null) {
						player.field_71135_a.func_147359_a(packet);
					}
				}
			}
		}
		syncEntities(world);
	}

	private void syncEntities(ServerWorld world) {
		Set<Integer> seen = new HashSet<>();
		for (Entity entity : world.getAllEntities()) {
			Entity copy;
			if (entity == player) {
				copy = clientPlayer;
				syncPlayer();
			} else {
				copy = clientCopies.get(entity.func_145782_y());
				if (copy == null) {
					copy = entity.func_200600_R() == null ? null : entity.func_200600_R().func_200721_a(clientWorld);
					if (copy == null) {
						continue;
					}
					// Client copies start from the full save data here; the game's spawn packet
					// carries far less.
					CompoundNBT nbt = new CompoundNBT();
					entity.func_189511_e(nbt);
					copy.func_70020_e(nbt);
					List<EntityDataManager.DataEntry<?>> all = entity.func_184212_Q().func_187231_c();
					if (all != null) {
						copy.func_184212_Q().func_187218_a(all);
					}
					clientWorld.func_217411_a(entity.func_145782_y(), copy);
					clientCopies.put(entity.func_145782_y(), copy);
				}
				seen.add(entity.func_145782_y());
			}
			if (entity == player) {
				// The client moves its own player: only server-side moves (teleports) are passed on.
				if (!entity.func_213303_ch().equals(lastPlayerPos)) {
					copy.func_70080_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), entity.field_70177_z, entity.field_70125_A);
					lastPlayerPos = entity.func_213303_ch();
				}
			} else {
				copy.func_70080_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), entity.field_70177_z, entity.field_70125_A);
				copy.func_213317_d(entity.func_213322_ci());
			}
			copy.field_70122_E = entity.field_70122_E;
			if (entity != player) {
				// The client's own player crouches on the client, and tells the server.
				copy.func_226284_e_(entity.func_225608_bj_());
			}
			List<EntityDataManager.DataEntry<?>> dirty = entity.func_184212_Q().func_187221_b();
			if (dirty != null) {
				copy.func_184212_Q().func_187218_a(dirty);
			}
			if (entity instanceof ItemEntity && copy instanceof ItemEntity) {
				ItemEntity from = (ItemEntity) entity;
				ItemEntity to = (ItemEntity) copy;
				if (!ItemStack.func_77989_b(from.func_92059_d(), to.func_92059_d())) {
					to.func_92058_a(from.func_92059_d().func_77946_l());
				}
				to.setAge(from.func_174872_o());
			}
		}
		for (Integer id : new ArrayList<>(clientCopies.keySet())) {
			if (!seen.contains(id)) {
				clientWorld.func_217413_d(id);
				clientCopies.remove(id);
			}
		}
	}

	private void syncPlayer() {
		clientPlayer.func_71033_a(player.getGameType());
		clientPlayer.func_70606_j(player.func_110143_aJ());
		clientPlayer.field_70737_aN = player.field_70737_aN;
		PlayerInventory from = player.field_71071_by;
		PlayerInventory to = clientPlayer.field_71071_by;
		for (int i = 0; i < from.func_70302_i_(); i++) {
			if (!ItemStack.func_77989_b(from.func_70301_a(i), to.func_70301_a(i))) {
				to.func_70299_a(i, from.func_70301_a(i).func_77946_l());
			}
		}
		to.field_70461_c = from.field_70461_c;
	}

	/** initiateShutdown: also leaves the client world */
	@Override
	public void func_71263_m(boolean waitForServer) {
		super.func_71263_m(waitForServer);
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71441_e == clientWorld) {
			mc.field_71441_e = null;
			mc.field_71439_g = null;
		}
	}
}
