/*
 * Keeps a static client-side list of stargate tiles whose shields are drawn. addShield accepts
 * only tiles with isActive set and no entry already at the same position. pingShields drops
 * entries whose own world lookup at their position returns null, and renderShields draws the
 * forcefield models for each entry that isn't shieldInvisible. The list has no locking, and both
 * loops catch ConcurrentModificationException, which ends the rest of that pass.
 */
package ru.pelbevia.stargatefighters.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntitySG;

@OnlyIn(Dist.CLIENT)
public class ClientShieldManager {
	private static final ArrayList<TileEntitySG> shields = new ArrayList<TileEntitySG>();
	
	public static void clearShieldsList()
	{
		shields.clear();
	}
	
	public static void addShield(TileEntitySG shield)
	{
		if(!shield.isActive) return;
		// Duplicates are judged by position, so a different TileEntitySG instance at the same
		// position is not added twice.
		if(containsShield(shield)) return;
		shields.add(shield);
	}
	
	public static void removeShield(TileEntitySG shield)
	{
		// Removal uses the list's equals-based remove, not the position test that containsShield
		// uses.
		shields.remove(shield);
	}
	
	public static boolean containsShield(TileEntitySG shield)
	{
		for(TileEntitySG sg : shields)
		{
			if(sg.func_174877_v().equals(shield.func_174877_v())) return true;
		}
		return false;
	}
	
	public static void pingShields()
	{
		if(shields.isEmpty()) return;
		try
		{
			for(TileEntitySG sg : shields)
			{
				// Once an entry is removed the loop stops at the catch below, so later calls
				// remove any remaining stale entries.
				if(sg.func_145831_w().func_175625_s(sg.func_174877_v()) == null) shields.remove(sg);
			}
		}
		catch(ConcurrentModificationException ex)
		{
			
		}
	}
	
	public static void renderShields(MatrixStack stack)
	{
		try
		{
			if(shields.isEmpty()) return;
			for(TileEntitySG sg : shields)
			{
				
				if(sg.shieldInvisible) continue;
				BlockPos pos = sg.func_174877_v();
				// The buffer is fetched again for each shield and flushed at the end of that
				// shield's iteration.
				IRenderTypeBuffer.Impl buffer = Minecraft.func_71410_x().func_228019_au_().func_228487_b_();
				Vector3d cam = Minecraft.func_71410_x().field_71460_t.func_215316_n().func_216785_c();
				
				stack.func_227860_a_();
				// Subtracting cam makes the coordinates camera-relative. The origin then moves to
				// the block's horizontal centre at its own y, and the model is scaled by
				// shieldRadius/100, so a radius of 250 scales it by 2.5.
				stack.func_227861_a_(-cam.field_72450_a, -cam.field_72448_b, -cam.field_72449_c);
				stack.func_227861_a_(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
				stack.func_227862_a_(sg.shieldRadius/100F, sg.shieldRadius/100F, sg.shieldRadius/100F);
				
				
				// The outer and inner forcefield models both get combined light 800 and the same
				// overlay.
				SFRenderHelper.renderBlockModel(SFRenderHelper.SFModel.FORCEFIELD, stack, buffer, 800, OverlayTexture.field_229196_a_);
				SFRenderHelper.renderBlockModel(SFRenderHelper.SFModel.FORCEFIELD_INSIDE, stack, buffer, 800, OverlayTexture.field_229196_a_);
				
				// The pop matches the push above, so each shield's transforms don't leak into the
				// next one or into the caller's stack.
				stack.func_227865_b_();
	
				buffer.func_228461_a_();
			}
		}
		catch(ConcurrentModificationException ex)
		{
			
		}
	}

}
