// Stand-in for Minecraft 1.16.5 / Forge: FontRenderer; measures text with a fixed 6-pixel advance, draws nothing. Not the real game.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.ITextProperties;

public class FontRenderer {
	private static final int CHAR_WIDTH = 6;

	/** getStringWidth */
	public int func_78256_a(String text) {
		return text == null ? 0 : text.length() * CHAR_WIDTH;
	}

	/** getStringPropertyWidth */
	public int func_238414_a_(ITextProperties text) {
		return text == null ? 0 : func_78256_a(text.getString());
	}

	/** trimStringToWidth: the longest prefix no wider than the width */
	public String func_238412_a_(String text, int maxWidth) {
		int chars = Math.max(0, maxWidth / CHAR_WIDTH);
		return text.length() <= chars ? text : text.substring(0, chars);
	}

	/** trimStringToWidth into lines: splits the text into lines no wider than the width, breaking at spaces where possible */
	public List<IReorderingProcessor> func_238425_b_(ITextProperties text, int maxWidth) {
		List<IReorderingProcessor> lines = new ArrayList<IReorderingProcessor>();
		int chars = Math.max(1, maxWidth / CHAR_WIDTH);
		String rest = text.getString();
		while (rest.length() > chars) {
			int cut = rest.lastIndexOf(' ', chars);
			if (cut <= 0) {
				cut = chars;
			}
			final String line = rest.substring(0, cut);
			lines.add(() -> line);
			rest = rest.substring(cut).trim();
		}
		final String last = rest;
		lines.add(() -> last);
		return lines;
	}

	/** renderString into a buffer (draws nothing); returns the x after the text */
	public int func_243247_a(ITextComponent text, float x, float y, int color, boolean dropShadow, Matrix4f matrix, IRenderTypeBuffer buffer, boolean transparent, int backgroundColor, int packedLight) {
		return (int) x + func_238414_a_(text);
	}
}
