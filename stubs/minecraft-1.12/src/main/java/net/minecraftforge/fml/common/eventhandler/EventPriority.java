// Stand-in for Minecraft 1.12.2 / Forge: the order of event listeners. Not the real game.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
