// Stand-in for Minecraft 1.16.5 / Forge: chat colours and styles with their section-sign codes. Not the real game.
package net.minecraft.util.text;

import javax.annotation.Nullable;

public enum TextFormatting {
	BLACK("BLACK", '0', 0, 0x000000),
	DARK_BLUE("DARK_BLUE", '1', 1, 0x0000AA),
	DARK_GREEN("DARK_GREEN", '2', 2, 0x00AA00),
	DARK_AQUA("DARK_AQUA", '3', 3, 0x00AAAA),
	DARK_RED("DARK_RED", '4', 4, 0xAA0000),
	DARK_PURPLE("DARK_PURPLE", '5', 5, 0xAA00AA),
	GOLD("GOLD", '6', 6, 0xFFAA00),
	GRAY("GRAY", '7', 7, 0xAAAAAA),
	DARK_GRAY("DARK_GRAY", '8', 8, 0x555555),
	BLUE("BLUE", '9', 9, 0x5555FF),
	GREEN("GREEN", 'a', 10, 0x55FF55),
	AQUA("AQUA", 'b', 11, 0x55FFFF),
	RED("RED", 'c', 12, 0xFF5555),
	LIGHT_PURPLE("LIGHT_PURPLE", 'd', 13, 0xFF55FF),
	YELLOW("YELLOW", 'e', 14, 0xFFFF55),
	WHITE("WHITE", 'f', 15, 0xFFFFFF),
	OBFUSCATED("OBFUSCATED", 'k', true),
	BOLD("BOLD", 'l', true),
	STRIKETHROUGH("STRIKETHROUGH", 'm', true),
	UNDERLINE("UNDERLINE", 'n', true),
	ITALIC("ITALIC", 'o', true),
	RESET("RESET", 'r', -1, null);

	private final String name;
	private final String controlString;

	TextFormatting(String name, char code, int colorIndex, @Nullable Integer color) {
		this(name, code, false, colorIndex, color);
	}

	TextFormatting(String name, char code, boolean fancy) {
		this(name, code, fancy, -1, null);
	}

	/**
	 * Only the name and code are kept in this stub. The fancy flag, colour index and colour value
	 * that Minecraft stores are ignored, so there is no colour lookup here.
	 */
	TextFormatting(String name, char code, boolean fancy, int colorIndex, @Nullable Integer color) {
		this.name = name;
		this.controlString = "\u00a7" + code;
	}

	public String func_96297_d() {
		return name().toLowerCase(java.util.Locale.ROOT);
	}

	@Override
	public String toString() {
		return controlString;
	}

	@Nullable
	public static TextFormatting func_96300_b(@Nullable String friendlyName) {
		if (friendlyName == null) return null;
		for (TextFormatting f : values()) {
			// Matches only the exact name apart from case, so "dark_red" works but "darkred" gives
			// null. Minecraft drops every non-letter before lookup and accepts both.
			if (f.func_96297_d().equalsIgnoreCase(friendlyName) || f.name.equalsIgnoreCase(friendlyName)) return f;
		}
		return null;
	}
}
