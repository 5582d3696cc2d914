/*
 * Draws a TECH block model with MODEL_PROPERTY 2 in place of the reactor, oriented by its FACING
 * and tinted and lit each frame. The tint comes from state that this renderer itself advances on
 * the tile. In isSmooth mode smoothColor drives a cycling colour; otherwise lightTick fades a grey
 * level between 45 and 255. Light is not read from the world but computed from the client player's
 * distance to the block.
 */
package ru.pelbevia.stargatefighters.client.render.tesr;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.client.model.data.EmptyModelData;

import ru.pelbevia.stargatefighters.common.blocks.BlockNaquadahReactor;
import ru.pelbevia.stargatefighters.common.blocks.TechnicalBlock;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityReactor;
import ru.pelbevia.stargatefighters.core.SFUtils;
import ru.pelbevia.stargatefighters.core.init.SFBlocks;

public class RenderReactor extends TileEntityRenderer<TileEntityReactor> 
{
	public RenderReactor(TileEntityRendererDispatcher dispatcher)
	{
		super(dispatcher);
	}
	
	double twoPi = 2.0 * Math.PI;
	
	/**
	 * Only SOUTH, WEST and EAST adjust the matrix, and any other facing leaves it unchanged; WEST
	 * and EAST turn the model 90 degrees about Y after moving its pivot.
	 */
	private void sideRotate(TileEntityReactor tile, MatrixStack matrix) 
	{
		if (tile.func_195044_w().func_177229_b(BlockNaquadahReactor.FACING) == Direction.SOUTH) matrix.func_227861_a_(-0.005,0,-0.17);
    	if (tile.func_195044_w().func_177229_b(BlockNaquadahReactor.FACING) == Direction.WEST)
    	{
    		matrix.func_227861_a_(0,0,1);
    		matrix.func_227863_a_(new Quaternion(0,90,0,true));
    	}
    	if (tile.func_195044_w().func_177229_b(BlockNaquadahReactor.FACING) == Direction.EAST)
    	{
    		matrix.func_227861_a_(-0.17,0,1.005);
    		matrix.func_227863_a_(new Quaternion(0,90,0,true));
    	}
    }
	
	@Override
	public void func_225616_a_(TileEntityReactor tile, float partialTicks, MatrixStack matrix, IRenderTypeBuffer renderBuffer, int combinedLight, int combinedOverlay)
	{
		matrix.func_227860_a_();
		this.sideRotate(tile, matrix);
		matrix.func_227862_a_(1f, 1f, 1f);
		
		BlockRendererDispatcher dispatcher = Minecraft.func_71410_x().func_175602_ab();
		BlockState state = SFBlocks.TECH.get().func_176223_P().func_206870_a(TechnicalBlock.MODEL_PROPERTY, 2);
		IBakedModel model = dispatcher.func_184389_a(state);
		MatrixStack.Entry currentMatrix = matrix.func_227866_c_();
		
		// Grey by default from lightTick, read before the update below, so each step shows on the
		// next frame; at 45 every channel is about 0.18.
		float red = (float) (tile.lightTick / 255.0f);
		float green = (float) (tile.lightTick / 255.0f);
		float blue = (float) (tile.lightTick / 255.0f);
		
		// State advances only while func_147113_T() is false, and once per rendered frame, so its
		// speed follows frame rate.
		if (!Minecraft.func_71410_x().func_147113_T())
		{
			if (tile.isSmooth)
			{
				if (tile.isActive()) tile.smoothColor = (float) (tile.smoothColor + 0.01);
				// Wraps back to 2 at 14, a span of about two sine cycles. With smoothColor 2 the
				// channels come out 243, 23 and 115, each shifted a third of a turn.
				if (tile.smoothColor >= 14) tile.smoothColor = 2;
				int redValue = (int) ((1.0 + Math.sin(tile.smoothColor)) / 2.0 * 255.0);
				int greenValue = (int) ((1.0 + Math.sin(tile.smoothColor + twoPi * 1.0 / 3.0)) / 2.0 * 255.0);
				int blueValue = (int) ((1.0 + Math.sin(tile.smoothColor + twoPi * 2.0 / 3.0)) / 2.0 * 255.0);
				// Packing into one int and unpacking again leaves each 0..255 channel unchanged
				// before dividing by 255.
				int combinedColor = (redValue << 16) | (greenValue << 8) | blueValue;
				
				red = (float) ((combinedColor >> 16 & 0xFF) / 255.0f);
				green = (float) ((combinedColor >> 8 & 0xFF) / 255.0f);
				blue = (float) ((combinedColor & 0xFF) / 255.0f);
			}
			else
			{
				// Steps of 5 between 45 and 255 hit both limits exactly, so lightTick stays within
				// 45..255 once it starts there.
				if (!tile.isActive() && tile.lightTick > 45) tile.lightTick -= 5;
				if (tile.isActive() && tile.lightTick < 255) tile.lightTick += 5;
			}
		}
		
		IVertexBuilder vertexBuffer = renderBuffer.getBuffer(RenderType.func_228639_c_());
		// With a null BlockState and EmptyModelData, only the baked model, the tint and the
		// computed light reach renderModel.
		dispatcher.func_175019_b().renderModel(currentMatrix, vertexBuffer, null, model, red, green, blue, getCombinedLight(tile), OverlayTexture.field_229196_a_, EmptyModelData.INSTANCE);
		matrix.func_227865_b_();
	}
	
	private static int getCombinedLight(TileEntityReactor tile) 
	{
		// Stays 0 with no player, the same distance as standing on the centre point (x+0.5, y+1,
		// z+0.5).
		double playerDistance = 0;
		ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
		BlockPos blockPos = tile.func_174877_v();
		if (player != null && blockPos != null) 
		{
		    Vector3d center = new Vector3d(blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p()).func_72441_c(0.5, 1, 0.5);
		    Vector3d playerFeet = player.func_213303_ch();
		    playerDistance = playerFeet.func_72438_d(center);
		}
		
		double DISTANCE_FOR_MIN_GLOW = 8;
		double DISTANCE_FOR_MAX_GLOW = 6;
		double MIN_GLOW = 0;
		double MAX_GLOW = 1;
		
		// Distance 8 is passed as the MIN_GLOW end and 6 as the MAX_GLOW end; both light values
		// are 15 times the result, truncated, so 0.5 gives 7.
		double glowMultiplier = SFUtils.interpolateWithClipping(playerDistance, DISTANCE_FOR_MIN_GLOW, DISTANCE_FOR_MAX_GLOW, MIN_GLOW, MAX_GLOW);
		
		int SKY_LIGHT_VALUE = (int) (15 * glowMultiplier);
		int BLOCK_LIGHT_VALUE = (int) (15 * glowMultiplier);
		
		int repackedValue = LightTexture.func_228451_a_(BLOCK_LIGHT_VALUE, SKY_LIGHT_VALUE);
		return repackedValue;
	}
}
