// Stand-in for Minecraft 1.12.2 / Forge: a hand. Not the real game.
package net.minecraft.util;

public enum EnumHand {
	MAIN_HAND, OFF_HAND
}
