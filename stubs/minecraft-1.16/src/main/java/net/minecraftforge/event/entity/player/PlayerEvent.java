// Stand-in for Minecraft 1.16.5 / Forge: events about a player. Not the real game.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
	private final PlayerEntity player;

	public PlayerEvent(PlayerEntity player) {
		super(player);
		this.player = player;
	}

	public PlayerEntity getPlayer() {
		return player;
	}

	/** Posted on the server when a player has joined. */
	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(PlayerEntity player) {
			super(player);
		}
	}

	/** Posted on the server when a player leaves. */
	public static class PlayerLoggedOutEvent extends PlayerEvent {
		public PlayerLoggedOutEvent(PlayerEntity player) {
			super(player);
		}
	}
}
