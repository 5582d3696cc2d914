// Stand-in for Minecraft 1.12.2 / Forge: the font: text widths (six pixels a character here) and drawing (nothing is drawn). Not the real game.
package net.minecraft.client.gui;

public class FontRenderer {
	public int field_78288_b = 9;

	public int func_78256_a(String text) {
		return text == null ? 0 : text.length() * 6;
	}

	public int func_175063_a(String text, float x, float y, int color) {
		return (int) x + func_78256_a(text);
	}

	public int func_78276_b(String text, int x, int y, int color) {
		return x + func_78256_a(text);
	}
}
