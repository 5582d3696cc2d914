// Stand-in for Minecraft 1.16.5 / Forge: ClientPlayerNetworkEvent, fired when the client player logs in or out. Not the real game.
package net.minecraftforge.client.event;

import javax.annotation.Nullable;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class ClientPlayerNetworkEvent extends Event {
	private final ClientPlayerEntity player;

	public ClientPlayerNetworkEvent(@Nullable ClientPlayerEntity player) {
		this.player = player;
	}

	@Nullable
	public ClientPlayerEntity getPlayer() {
		return player;
	}

	public static class LoggedInEvent extends ClientPlayerNetworkEvent {
		public LoggedInEvent(ClientPlayerEntity player) {
			super(player);
		}
	}

	public static class LoggedOutEvent extends ClientPlayerNetworkEvent {
		public LoggedOutEvent(@Nullable ClientPlayerEntity player) {
			super(player);
		}
	}
}
