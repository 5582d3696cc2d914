// Stand-in for Minecraft 1.12.2 / Forge: an event about a world. Not the real game.
package net.minecraftforge.event.world;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class WorldEvent extends Event {
	private final World world;

	public WorldEvent(World world) {
		this.world = world;
	}

	public World getWorld() {
		return world;
	}

	public static class Unload extends WorldEvent {
		public Unload(World world) {
			super(world);
		}
	}
}
