// Stand-in for Minecraft 1.16.5 / Forge: I18n; there are no language files here, so format gives back the key. Not the real game.
package net.minecraft.client.resources;

public class I18n {
	/** format: the translation key itself */
	public static String func_135052_a(String translateKey, Object... parameters) {
		return translateKey;
	}
}
