// Stand-in for Minecraft 1.12.2 / Forge: the font: text widths (six pixels a character here) and drawing (nothing is drawn). Not the real game.
package net.minecraft.client.gui;

public class FontRenderer {
	public int func_78256_a(String text) {
		return text == null ? 0 : text.length() * 6;
	}

	public int func_175063_a(String text, float x, float y, int color) {
		return (int) x + func_78256_a(text);
	}
}
