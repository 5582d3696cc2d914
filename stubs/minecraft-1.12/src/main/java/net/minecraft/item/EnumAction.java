// Stand-in for Minecraft 1.12.2 / Forge: what using an item looks like. Not the real game.
package net.minecraft.item;

public enum EnumAction {
	NONE, EAT, DRINK, BLOCK, BOW
}
