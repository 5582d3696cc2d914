// Stand-in for Minecraft 1.12.2 / Forge: the kinds of click on a slot of a container. Not the real game.
package net.minecraft.inventory;

public enum ClickType {
	PICKUP, QUICK_MOVE, SWAP, CLONE, THROW, QUICK_CRAFT, PICKUP_ALL
}
