/*
 * Draws the stack held by a modificator tile entity as a floating item above the block, reusing
 * one EntityItem that is swapped to the current stack and swung back and forth by a small step
 * each frame.
 */
package ru.pelbevia.stargatefighters.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityModificator;

public class RenderModificator extends TileEntitySpecialRenderer<TileEntityModificator>{

	private float yaw = 180.00F;
	
	private EntityItem ITEM;
	private boolean blocking = false;
	
	private void renderItem(TileEntityModificator modificator, double x, double y, double z) {
		ItemStack stack;
		stack = modificator.func_70301_a(1);
		
		// Slot 10's stack replaces slot 1's whenever slot 10's item is not Items.field_190931_a.
		if(!modificator.func_70301_a(10).func_77973_b().equals(Items.field_190931_a)) stack = modificator.func_70301_a(10);
	    
		if(!stack.func_190926_b()) {
		    // ITEM and blocking are fields of the renderer, so every modificator drawn by this
		    // instance shares one entity and one swing state.
		    if(ITEM == null) {
		    	ITEM = new EntityItem(modificator.func_145831_w(), x, y, z, stack);
		    }else {
		    	if(!ItemStack.func_77989_b(ITEM.func_92059_d(), stack))
		    		ITEM.func_92058_a(stack);
		    }
		    if(!Minecraft.func_71410_x().func_147113_T()) {
			    // field_70290_d rises by 0.008 per frame until it reaches 100, then falls by 0.008
			    // until it drops below 1, where blocking clears and it rises again; a full rise
			    // from 0 takes 12,500 frames.
			    if(ITEM.field_70290_d < 100f && !blocking)
			    	ITEM.field_70290_d += 0.008;
		    	else {
		    		blocking = true;
		    		ITEM.field_70290_d -= 0.008;
		    		if(ITEM.field_70290_d < 1f)
		    			blocking = false;
		    	}
		    }
		    Minecraft.func_71410_x().func_175598_ae().func_188391_a(ITEM, x + 0.5D, y + 0.05D, z + 0.5D, ITEM.field_70290_d, 0.0F, false);			
		}
	}
	
	@Override
	public void func_192841_a(TileEntityModificator te, double x, double y, double z, float partialTicks, int destroyStage, float alpha){
		if(te != null) {       	
        	GlStateManager.func_179094_E();
        	OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 230, 230);
        	renderItem(te, x, y + 0.8, z);
        	GlStateManager.func_179121_F();
        }
		super.func_192841_a(te, x, y, z, partialTicks, destroyStage, alpha);
	}

}
