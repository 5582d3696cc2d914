// Stand-in for Minecraft 1.16.5 / Forge: the logical side (client or server logic). Not the real game.
package net.minecraftforge.fml;

public enum LogicalSide {
	/**
	 * Forge also has CLIENT.
	 */
	SERVER;
}
