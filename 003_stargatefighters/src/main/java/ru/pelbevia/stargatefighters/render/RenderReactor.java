/*
 * Draws the light overlay of a reactor block and loads its texture and single model on the first
 * render call. Each frame the tile entity's reactorLight is nudged toward 233 while the reactor is
 * active and toward 250 while it is not. That value is passed as both numbers to
 * OpenGlHelper.func_77475_a, and the model is then placed by facing and drawn.
 */
package ru.pelbevia.stargatefighters.render;

import java.util.ArrayList;

import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.d33.graphics.model.AdvancedModelLoader;
import ru.d33.graphics.model.IModelCustom;
import ru.pelbevia.stargatefighters.blocks.NaquadahReactor;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityReactor;

public class RenderReactor extends TileEntitySpecialRenderer<TileEntityReactor>{

	ResourceLocation texture;
	private ArrayList<IModelCustom> models = new ArrayList<IModelCustom>();
	private boolean isInit = false;
	public float light = 250F;
	
    /**
     * Nothing here catches a failed cast or lookup, so the block must be a NaquadahReactor.
     */
    public EnumFacing getRotation(TileEntityReactor te) {
		PropertyDirection facing = ((NaquadahReactor)te.func_145838_q()).getFacing();
		EnumFacing direction = (EnumFacing) te.func_145831_w().func_180495_p(te.func_174877_v()).func_177229_b(facing);
		return direction;
	}
	
	public void rotate(EnumFacing facing) {
		// NORTH and SOUTH draw unrotated; EAST and WEST both turn 90 degrees about Y, and
		// translate supplies their different offsets.
		if(facing == EnumFacing.EAST || facing == EnumFacing.WEST) {
			GL11.glRotatef(90.0f, 0, 0.1F, 0);
		}
	}
	
	public void translate(EnumFacing facing, double x, double y, double z, TileEntityReactor te) {
		
		if(facing == EnumFacing.NORTH) 
			GL11.glTranslated(x, y, z);
		
		if(facing == EnumFacing.EAST)
			GL11.glTranslated(x -0.17, y, z + 1.0069915);
		
		if(facing == EnumFacing.WEST)
			GL11.glTranslated(x, y, z + 0.9999907);
		
		if(facing == EnumFacing.SOUTH)
			GL11.glTranslated(x -0.0070000007, y, z -0.17);
	}
	
	@Override
	public void func_192841_a(TileEntityReactor te, double x, double y, double z, float partialTicks, int destroyStage, float alpha){
		
		if(!isInit) init();
		if(!models.isEmpty()) {
			for(int i = 0; i < models.size(); i++) {
				// The fade steps sit inside the per-model loop, so with the one model from init
				// each frame moves reactorLight by 0.1, and going from 250 to 233 takes about 170
				// frames. A step that crosses a bound is not clamped, so the value can end a
				// fraction past 233 or 250.
				func_147499_a(texture);
				
				// Fade the light level towards its active/inactive target while the game isn't paused
				if(te.reactorLight > 233 && te.isActive && !Minecraft.func_71410_x().func_147113_T())
					te.reactorLight -= 0.1F;
					
				if(te.reactorLight < 250 && !te.isActive && !Minecraft.func_71410_x().func_147113_T())
					te.reactorLight += 0.1F;
					
				OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, te.reactorLight, te.reactorLight);
				GL11.glPushMatrix();
				// The translation is pushed before the rotation, so each vertex is turned about
				// the model's own origin and then moved to its per-facing spot.
				translate(getRotation(te), x, y, z, te);
				rotate(getRotation(te));
            	GL11.glScalef(1.0f, 1.0f, 1.0f);
				GL11.glPushMatrix();
				
				models.get(i).renderAll();
				
				GL11.glPopMatrix();
				GL11.glPopMatrix();
			}
		}
		
		super.func_192841_a(te, x, y, z, partialTicks, destroyStage, alpha);
	}
	
	public void init() {
		isInit = true;
		
		texture = new ResourceLocation("stargatefighters", "textures/blocks/reactor-skin-off_light.png");
		models.add(AdvancedModelLoader.loadModel(new ResourceLocation("stargatefighters:models/block/naquadah_reactor_lights.obj")));
	}
}
