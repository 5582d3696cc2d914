// Stand-in for Minecraft 1.16.5 / Forge: listener priorities, first to last. Not the real game.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	/**
	 * Forge also has HIGHEST, HIGH, LOW and LOWEST.
	 */
	NORMAL
}
