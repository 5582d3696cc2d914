/*
 * Draws the mod's extra models by choosing a state of the SFBlocks.TECH block whose
 * BlockTechnical.MODEL_PROPERTY equals an SFModel id. renderBlockModel renders that state through
 * the block renderer with the light and overlay it is given. The two renderModel overloads instead
 * fetch that state's baked model and draw it with an r, g, b tint and
 * OverlayTexture.field_229196_a_. The first overload writes into RenderType.func_228639_c_ and the
 * second into a render type the caller chooses.
 */
package ru.pelbevia.stargatefighters.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraftforge.client.model.data.EmptyModelData;

import ru.pelbevia.stargatefighters.common.blocks.BlockTechnical;
import ru.pelbevia.stargatefighters.core.init.SFBlocks;

public class SFRenderHelper {
	
	/**
	 * The stored id, not the ordinal, is what goes into MODEL_PROPERTY. Here the two happen to
	 * match, for example CONSOLE_LIGHTS is 3, and new entries need an id that BlockTechnical's
	 * property accepts.
	 */
	public enum SFModel {
		FORCEFIELD(0), FORCEFIELD_INSIDE(1), NAQUADAH_REACTOR_LIGHTS(2), CONSOLE_LIGHTS(3), RETRANSLATOR(4);
		private int id;
		
		SFModel(int id)
		{
			this.id = id;
		}
		
		public int get()
		{
			return id;
		}
		
	}

	/**
	 * Light and overlay are passed on unchanged, with EmptyModelData as the model data.
	 * ClientShieldManager, for example, passes light 800 for both forcefield models.
	 */
	public static void renderBlockModel(SFModel model, MatrixStack matrix, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay)
	{
		BlockRendererDispatcher blockRender = Minecraft.func_71410_x().func_175602_ab();
		BlockState state = ((Block) SFBlocks.TECH.get()).func_176223_P().func_206870_a(BlockTechnical.MODEL_PROPERTY, model.get());
		blockRender.renderBlock(state, matrix, buffer, combinedLight, combinedOverlay, EmptyModelData.INSTANCE);
	}

	public static void renderModel(SFModel model, MatrixStack matrix, IRenderTypeBuffer buffer, int combinedLight, float r, float g, float b)
	{
		BlockRendererDispatcher modelRender = Minecraft.func_71410_x().func_175602_ab();
		IBakedModel bakedModel = modelRender.func_184389_a(((Block) SFBlocks.TECH.get()).func_176223_P().func_206870_a(BlockTechnical.MODEL_PROPERTY, model.get()));
		// The matrix entry is read at call time, so any transforms must already be on the stack
		// before calling.
		MatrixStack.Entry matrixEntry = matrix.func_227866_c_();
		IVertexBuilder vertBuff = buffer.getBuffer(RenderType.func_228639_c_());
		modelRender.func_175019_b().renderModel(matrixEntry, vertBuff, null, bakedModel, r, g, b, combinedLight, OverlayTexture.field_229196_a_, EmptyModelData.INSTANCE);
	}
	
	/**
	 * This works like the overload above, except that the vertex buffer comes from the renderType
	 * argument, so the caller picks the layer the tinted model is drawn into.
	 */
	public static void renderModel(RenderType renderType, SFModel model, MatrixStack matrix, IRenderTypeBuffer buffer, int combinedLight, float r, float g, float b)
	{
		BlockRendererDispatcher modelRender = Minecraft.func_71410_x().func_175602_ab();
		IBakedModel bakedModel = modelRender.func_184389_a(((Block) SFBlocks.TECH.get()).func_176223_P().func_206870_a(BlockTechnical.MODEL_PROPERTY, model.get()));
		MatrixStack.Entry matrixEntry = matrix.func_227866_c_();
		IVertexBuilder vertBuff = buffer.getBuffer(renderType);
		modelRender.func_175019_b().renderModel(matrixEntry, vertBuff, null, bakedModel, r, g, b, combinedLight, OverlayTexture.field_229196_a_, EmptyModelData.INSTANCE);
	}
}
