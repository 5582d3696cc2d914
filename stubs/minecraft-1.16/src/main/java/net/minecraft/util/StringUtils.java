// Stand-in for Minecraft 1.16.5 / Forge: small string helpers. Not the real game.
package net.minecraft.util;

public class StringUtils {
	public static boolean func_151246_b(String s) {
		return s == null || s.isEmpty();
	}
}
