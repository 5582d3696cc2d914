// Stand-in for Minecraft 1.16.5 / Forge: the hand holding an item. Not the real game.
package net.minecraft.util;

public enum Hand {
	/**
	 * Only the main hand here; the game also has OFF_HAND.
	 */
	MAIN_HAND
}
