// Stand-in for Minecraft 1.16.5 / Forge: the kinds of click a container slot can receive. Not the real game.
package net.minecraft.inventory.container;

public enum ClickType {
	PICKUP,
	QUICK_MOVE,
	SWAP,
	CLONE,
	THROW,
	/**
	 * The game's QUICK_CRAFT, which comes before PICKUP_ALL there, is absent.
	 */
	PICKUP_ALL
}
