/*
 * Renderer registered for beamer tile entities that draws nothing.
 */
package ru.pelbevia.stargatefighters.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityBeamer;

public class RenderBeamer extends TileEntityRenderer<TileEntityBeamer> {
	public RenderBeamer(TileEntityRendererDispatcher terd)
	{
		super(terd);
	}
	
	/**
	 * The body is empty, so every call returns at once and beamers get no drawing from this
	 * renderer.
	 */
	@Override
	public void func_225616_a_(TileEntityBeamer beamer, float partialTicks, MatrixStack stack, IRenderTypeBuffer buffer,
			int combinedLight, int combinedOverlay) {
	}
}
