// Stand-in for Minecraft 1.16.5 / Forge: AbstractGui, base of GUI parts; the draw helpers draw nothing. Not the real game.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;

public abstract class AbstractGui {
	/** drawCenteredString (draws nothing) */
	public static void func_238472_a_(MatrixStack matrixStack, FontRenderer font, ITextComponent text, int x, int y, int color) {
	}

	/** fill (draws nothing) */
	public static void func_238467_a_(MatrixStack matrixStack, int minX, int minY, int maxX, int maxY, int color) {
	}

	/** blit (draws nothing) */
	public void func_238474_b_(MatrixStack matrixStack, int x, int y, int uOffset, int vOffset, int uWidth, int vHeight) {
	}
}
