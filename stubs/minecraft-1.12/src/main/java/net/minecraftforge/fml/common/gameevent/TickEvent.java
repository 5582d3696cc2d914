// Stand-in for Minecraft 1.12.2 / Forge: the game ticks. Not the real game.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Unlike Forge's TickEvent, this stub has no type field, only side and phase.
 */
public class TickEvent extends Event {
	public final Side side;
	public final Phase phase;

	public TickEvent(Side side, Phase phase) {
		this.side = side;
		this.phase = phase;
	}

	public enum Phase {
		START, END
	}

	public static class WorldTickEvent extends TickEvent {
		public final World world;

		public WorldTickEvent(Side side, Phase phase, World world) {
			super(side, phase);
			this.world = world;
		}
	}
}
