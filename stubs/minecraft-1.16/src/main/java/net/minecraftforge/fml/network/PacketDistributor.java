// Stand-in for Minecraft 1.16.5 / Forge: PacketDistributor, picks the connections a message is sent over. Not the real game.
package net.minecraftforge.fml.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

public class PacketDistributor<T> {
	/** Blocks around an entity or chunk within which players see it (the default view distance of 10 chunks). */
	private static final double TRACKING_RANGE = 160.0D;

	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT,
			player -> Collections.singletonList(player));
	public static final PacketDistributor<RegistryKey<World>> DIMENSION = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT,
			dim -> {
				List<ServerPlayerEntity> list = new ArrayList<>();
				for (ServerPlayerEntity p : NetworkManager.serverPlayers()) {
					if (sameDimension(p, dim)) {
						list.add(p);
					}
				}
				return list;
			});
	public static final PacketDistributor<TargetPoint> NEAR = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT,
			point -> {
				List<ServerPlayerEntity> list = new ArrayList<>();
				for (ServerPlayerEntity p : NetworkManager.serverPlayers()) {
					if (p == point.excluded || !sameDimension(p, point.dim)) {
						continue;
					}
					double dx = point.x - p.func_226277_ct_();
					double dy = point.y - p.func_226278_cu_();
					double dz = point.z - p.func_226281_cx_();
					if (dx * dx + dy * dy + dz * dz < point.r2 * point.r2) {
						list.add(p);
					}
				}
				return list;
			});
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT,
			v -> NetworkManager.serverPlayers());
	public static final PacketDistributor<Void> SERVER = new PacketDistributor<>(NetworkDirection.PLAY_TO_SERVER, null);
	public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT,
			entity -> trackingEntity(entity, false));
	public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT,
			entity -> trackingEntity(entity, true));
	public static final PacketDistributor<Chunk> TRACKING_CHUNK = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT,
			chunk -> {
				List<ServerPlayerEntity> list = new ArrayList<>();
				int cx = chunk.func_76632_l().field_77276_a;
				int cz = chunk.func_76632_l().field_77275_b;
				// Forge asks the chunk manager which players track this chunk; here range is 160 /
				// 16 = 10, so a player in the same world counts when their chunk is within 10
				// chunks on each axis, a 21 by 21 chunk square.
				int range = (int) (TRACKING_RANGE / 16);
				for (ServerPlayerEntity p : NetworkManager.serverPlayers()) {
					if (p.field_70170_p != chunk.func_177412_p()) {
						continue;
					}
					int px = ((int) Math.floor(p.func_226277_ct_())) >> 4;
					int pz = ((int) Math.floor(p.func_226281_cx_())) >> 4;
					if (Math.abs(px - cx) <= range && Math.abs(pz - cz) <= range) {
						list.add(p);
					}
				}
				return list;
			});
	public static final PacketDistributor<List<NetworkManager>> NMLIST = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT, null);

	private final Function<T, List<ServerPlayerEntity>> players;

	/**
	 * direction is ignored here, unlike Forge, which keeps it to build the packet for that side;
	 * connections() tells SERVER apart by identity instead.
	 */
	private PacketDistributor(NetworkDirection direction, Function<T, List<ServerPlayerEntity>> players) {
		this.players = players;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(this, input);
	}

	public PacketTarget noArg() {
		return new PacketTarget(this, () -> null);
	}

	private static boolean sameDimension(ServerPlayerEntity player, RegistryKey<World> dim) {
		return player.field_70170_p != null && player.field_70170_p.func_234923_W_().equals(dim);
	}

	/**
	 * Forge uses the server's entity tracker, whose range depends on the entity type and view
	 * distance; here a player counts when in the same world object and within 160 blocks on both x
	 * and z, with y ignored.
	 */
	private static List<ServerPlayerEntity> trackingEntity(Entity entity, boolean self) {
		List<ServerPlayerEntity> list = new ArrayList<>();
		for (ServerPlayerEntity p : NetworkManager.serverPlayers()) {
			if (p == entity) {
				continue;
			}
			if (p.field_70170_p == entity.field_70170_p) {
				double dx = entity.func_226277_ct_() - p.func_226277_ct_();
				double dz = entity.func_226281_cx_() - p.func_226281_cx_();
				if (Math.abs(dx) <= TRACKING_RANGE && Math.abs(dz) <= TRACKING_RANGE) {
					list.add(p);
				}
			}
		}
		if (self && entity instanceof ServerPlayerEntity) {
			list.add((ServerPlayerEntity) entity);
		}
		return list;
	}

	public static class TargetPoint {
		private final ServerPlayerEntity excluded;
		private final double x;
		private final double y;
		private final double z;
		private final double r2;
		private final RegistryKey<World> dim;

		public TargetPoint(ServerPlayerEntity excluded, double x, double y, double z, double r2, RegistryKey<World> dim) {
			this.excluded = excluded;
			this.x = x;
			this.y = y;
			this.z = z;
			this.r2 = r2;
			this.dim = dim;
		}

		public TargetPoint(double x, double y, double z, double r2, RegistryKey<World> dim) {
			this(null, x, y, z, r2, dim);
		}
	}

	public static class PacketTarget {
		private final PacketDistributor<?> distributor;
		private final Supplier<?> input;

		PacketTarget(PacketDistributor<?> distributor, Supplier<?> input) {
			this.distributor = distributor;
			this.input = input;
		}

		// host: the connections (ends on the sending side) the message goes over, resolved now.
		@SuppressWarnings("unchecked")
		public List<NetworkManager> connections() {
			List<NetworkManager> list = new ArrayList<>();
			if (distributor == SERVER) {
				list.add(NetworkManager.clientEnd());
			} else if (distributor == NMLIST) {
				List<NetworkManager> given = (List<NetworkManager>) input.get();
				if (given != null) {
					list.addAll(given);
				}
			} else {
				for (ServerPlayerEntity p : ((PacketDistributor<Object>) distributor).players.apply(input.get())) {
					if (p != null) {
						list.add(NetworkManager.serverEnd(p));
					}
				}
			}
			return list;
		}
	}
}
