// Stand-in for Minecraft 1.12.2 / Forge: the outcome of an action. Not the real game.
package net.minecraft.util;

public enum EnumActionResult {
	SUCCESS, PASS, FAIL
}
