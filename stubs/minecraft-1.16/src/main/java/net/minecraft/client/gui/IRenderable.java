// Stand-in for Minecraft 1.16.5 / Forge: IRenderable, something drawn each frame. Not the real game.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public interface IRenderable {
	/** render */
	void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks);
}
