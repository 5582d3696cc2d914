// Stand-in for Minecraft 1.16.5 / Forge: TileEntityRenderer, base of tile entity renderers. Not the real game.
package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.tileentity.TileEntity;

public abstract class TileEntityRenderer<T extends TileEntity> {
	public TileEntityRenderer(TileEntityRendererDispatcher rendererDispatcher) {
	}

	/** render */
	public abstract void func_225616_a_(T tileEntity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay);
}
