// Stand-in for Minecraft 1.12.2 / Forge: translation (a key translates to itself here: no lang files are loaded). Not the real game.
package net.minecraft.util.text.translation;

public class I18n {
	public static String func_74838_a(String key) {
		return key;
	}
}
