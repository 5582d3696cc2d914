// Stand-in for Minecraft 1.16.5 / Forge: RenderWorldLastEvent, fired after the world is drawn, with the frame's matrix stack. Not the real game.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraftforge.eventbus.api.Event;

public class RenderWorldLastEvent extends Event {
	private final MatrixStack mat;

	public RenderWorldLastEvent(MatrixStack mat, float partialTicks) {
		this.mat = mat;
	}

	public MatrixStack getMatrixStack() {
		return mat;
	}
}
