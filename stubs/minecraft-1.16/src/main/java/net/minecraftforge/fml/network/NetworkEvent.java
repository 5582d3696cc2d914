// Stand-in for Minecraft 1.16.5 / Forge: NetworkEvent, with the Context a message handler receives. Not the real game.
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NetworkEvent {
	private static final Logger LOGGER = LogManager.getLogger();

	public static class Context {
		private final ServerPlayerEntity sender;
		private boolean packetHandled;

		// host: built by the channel when it delivers a message on the receiving side.
		public Context(NetworkManager networkManager, NetworkDirection networkDirection, ServerPlayerEntity sender) {
			// The manager and direction are dropped here; Forge's Context keeps both and exposes
			// them.
			this.sender = sender;
		}

		public void setPacketHandled(boolean packetHandled) {
			this.packetHandled = packetHandled;
		}

		public boolean getPacketHandled() {
			return packetHandled;
		}

		/** The receiving side's main thread is the caller's thread here, so the work runs at once. */
		public CompletableFuture<Void> enqueueWork(Runnable runnable) {
			CompletableFuture<Void> future = new CompletableFuture<>();
			try {
				runnable.run();
				future.complete(null);
			} catch (RuntimeException e) {
				LOGGER.error("Error running network message work", e);
				future.completeExceptionally(e);
			}
			return future;
		}

		/** The player who sent the message; null for messages received on the client. */
		public ServerPlayerEntity getSender() {
			return sender;
		}
	}
}
