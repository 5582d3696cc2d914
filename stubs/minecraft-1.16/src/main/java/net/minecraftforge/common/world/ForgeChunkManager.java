// Stand-in for Minecraft 1.16.5 / Forge: Forge's chunk forcing by mod tickets (owner = block position, entity or
// UUID); the tickets are kept by the server world. Not the real game.
package net.minecraftforge.common.world;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class ForgeChunkManager {
	private ForgeChunkManager() {
	}

	/** Forces (add) or releases a chunk for a block owner; true when the tickets changed. */
	public static boolean forceChunk(ServerWorld world, String modId, BlockPos owner, int chunkX, int chunkZ, boolean add, boolean ticking) {
		return world.forceChunkFor(new Ticket(modId, owner.func_185334_h(), ticking), chunkX, chunkZ, add);
	}

	/** Forces (add) or releases a chunk for an entity owner (by its UUID). */
	public static boolean forceChunk(ServerWorld world, String modId, Entity owner, int chunkX, int chunkZ, boolean add, boolean ticking) {
		return forceChunk(world, modId, owner.func_110124_au(), chunkX, chunkZ, add, ticking);
	}

	/** Forces (add) or releases a chunk for a UUID owner. */
	public static boolean forceChunk(ServerWorld world, String modId, UUID owner, int chunkX, int chunkZ, boolean add, boolean ticking) {
		return world.forceChunkFor(new Ticket(modId, owner, ticking), chunkX, chunkZ, add);
	}

	/** One mod's claim on a chunk. */
	private static final class Ticket {
		private final String modId;
		private final Object owner;
		private final boolean ticking;

		Ticket(String modId, Object owner, boolean ticking) {
			this.modId = modId;
			this.owner = owner;
			this.ticking = ticking;
		}

		@Override
		public boolean equals(Object o) {
			if (!(o instanceof Ticket)) {
				return false;
			}
			Ticket t = (Ticket) o;
			return modId.equals(t.modId) && owner.equals(t.owner) && ticking == t.ticking;
		}

		@Override
		public int hashCode() {
			return (modId.hashCode() * 31 + owner.hashCode()) * 31 + (ticking ? 1 : 0);
		}

		@Override
		public String toString() {
			return modId + ":" + owner + (ticking ? " (ticking)" : "");
		}
	}
}
