// Stand-in for Minecraft 1.16.5 / Forge: heightmap kinds (value holder). Not the real game.
package net.minecraft.world.gen;

public class Heightmap {
	public enum Type {
		WORLD_SURFACE,
		MOTION_BLOCKING;
	}
}
