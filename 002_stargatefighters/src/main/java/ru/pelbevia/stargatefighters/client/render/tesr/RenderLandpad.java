/*
 * Renders a landpad control tile's custom name as floating text above the block. It draws only
 * while the client player's func_213453_ef is true and the landpad isFullBuilded. The client's
 * field_71476_x must also be a block hit on this exact tile position. The text uses world light
 * read from a neighbouring position, not the combinedLight passed in.
 */
package ru.pelbevia.stargatefighters.client.render.tesr;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.LightType;
import net.minecraft.world.World;

import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityLPControl;

public class RenderLandpad extends TileEntityRenderer<TileEntityLPControl> 
{
	private Minecraft mc = Minecraft.func_71410_x();
	
	public RenderLandpad(TileEntityRendererDispatcher dispatcher)
	{
		super(dispatcher);
	}
	
	/**
	 * Packs the block and sky light values at pos into the single int that the font renderer
	 * takes.
	 */
	private int getLightLevel(World world, BlockPos pos) 
	{
	    int bLight = world.func_226658_a_(LightType.BLOCK, pos);
	    int sLight = world.func_226658_a_(LightType.SKY, pos);
	    return LightTexture.func_228451_a_(bLight, sLight);
	}
	
	@Override
	public void func_225616_a_(TileEntityLPControl landpad, float partialTicks, MatrixStack stack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay)
	{
		int combinedLight1 = this.getLightLevel(landpad.func_145831_w(), landpad.func_174877_v().func_177984_a());
		
		// Every check returns before func_227860_a_, so an early exit never leaves the matrix
		// stack unbalanced.
		if (landpad.getCustomName() == null) return;
		if (!Minecraft.func_71410_x().field_71439_g.func_213453_ef()) return;
		if (!landpad.isFullBuilded()) return;
		if (mc.field_71476_x == null) return;
		if (!(mc.field_71476_x instanceof BlockRayTraceResult) || !((BlockRayTraceResult) mc.field_71476_x).func_216350_a().equals(landpad.func_174877_v())) return;
		
		ITextComponent text = landpad.getCustomName();
		
	    FontRenderer font = mc.field_71466_p;
	    stack.func_227860_a_();
	    float scale = 0.025F;
	    
	    // Text background: 0x66 alpha, black
	    int opacity = 0x66000000;
	    
	    // Minus half of func_238414_a_(text): a value of 40 starts the text at -20, centring it on
	    // the origin.
	    float offset = -font.func_238414_a_(text)/2;
	    Matrix4f matrix = stack.func_227866_c_().func_227870_a_();
	    
	    // Moves to the top centre of the block; at scale 0.025 a 40-unit string then spans one
	    // block.
	    stack.func_227861_a_(0.5, 1, 0.5);
	    stack.func_227862_a_(scale, scale, scale);
	    stack.func_227863_a_(this.mc.func_175598_ae().func_229098_b_());
	    stack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(180.0f));
	    
	    font.func_243247_a(text, offset, 0, 0xFFFFFF, false, matrix, buffer, false, opacity, combinedLight1);
	    
	    stack.func_227865_b_();
	}
}
