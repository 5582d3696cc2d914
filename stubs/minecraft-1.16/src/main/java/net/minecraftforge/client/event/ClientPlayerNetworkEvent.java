// Stand-in for Minecraft 1.16.5 / Forge: ClientPlayerNetworkEvent, fired when the client player logs in or out. Not the real game.
package net.minecraftforge.client.event;

import javax.annotation.Nullable;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class ClientPlayerNetworkEvent extends Event {
	public ClientPlayerNetworkEvent(@Nullable ClientPlayerEntity player) {
	}

	public static class LoggedInEvent extends ClientPlayerNetworkEvent {
		public LoggedInEvent(ClientPlayerEntity player) {
			super(player);
		}
	}
}
