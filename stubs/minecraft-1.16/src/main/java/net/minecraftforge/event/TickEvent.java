// Stand-in for Minecraft 1.16.5 / Forge: tick events posted at the start and end of each game tick. Not the real game.
package net.minecraftforge.event;

import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.LogicalSide;

public class TickEvent extends Event {
	public enum Type {
		WORLD,
		SERVER
	}

	public enum Phase {
		START,
		END
	}

	/**
	 * Arguments are dropped; Forge keeps type, side and phase.
	 */
	public TickEvent(Type type, LogicalSide side, Phase phase) {
	}

	public static class ServerTickEvent extends TickEvent {
		public ServerTickEvent(Phase phase) {
			super(Type.SERVER, LogicalSide.SERVER, phase);
		}
	}

	public static class WorldTickEvent extends TickEvent {
		public WorldTickEvent(LogicalSide side, Phase phase, World world) {
			super(Type.WORLD, side, phase);
		}
	}
}
