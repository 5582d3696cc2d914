// Stand-in for Minecraft 1.12.2 / Forge: an event about a player. Not the real game.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
	public PlayerEvent(EntityPlayer player) {
		super(player);
	}

	public EntityPlayer getEntityPlayer() {
		return (EntityPlayer) getEntity();
	}

	/** A new player entity replaces the old one (after death or on leaving the End). */
	public static class Clone extends PlayerEvent {
		private final EntityPlayer original;

		/**
		 * wasDeath is dropped here; Forge keeps it for isWasDeath().
		 */
		public Clone(EntityPlayer newPlayer, EntityPlayer original, boolean wasDeath) {
			super(newPlayer);
			this.original = original;
		}

		public EntityPlayer getOriginal() {
			return original;
		}
	}
}
