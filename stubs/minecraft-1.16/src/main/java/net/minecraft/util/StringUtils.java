// Stand-in for Minecraft 1.16.5 / Forge: small string helpers. Not the real game.
package net.minecraft.util;

public class StringUtils {
	public static boolean func_151246_b(String s) {
		return s == null || s.isEmpty();
	}

	public static String func_76338_a(String text) {
		return text == null ? null : text.replaceAll("(?i)\u00a7[0-9A-FK-OR]", "");
	}

	public static String func_76337_a(int ticks) {
		int seconds = ticks / 20;
		int minutes = seconds / 60;
		seconds %= 60;
		return seconds < 10 ? minutes + ":0" + seconds : minutes + ":" + seconds;
	}
}
