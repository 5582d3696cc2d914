/*
 * Draws a multi-block console: the part tile entity it is bound to points at a main console tile
 * entity, whose facing and glowTimer drive the drawing. The fifteen button models load on the
 * first render. Each frame then draws them one pass at a time, plus a final pass for the light
 * model with a second texture, each pass rotated and shifted by the main block's facing.
 */
package ru.pelbevia.stargatefighters.render;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

import org.lwjgl.opengl.GL11;

import ru.d33.graphics.model.AdvancedModelLoader;
import ru.d33.graphics.model.IModelCustom;
import ru.pelbevia.stargatefighters.blocks.BlockAtlantisConsole;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityConsole;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityConsolePart1;

public class RenderConsole extends TileEntitySpecialRenderer<TileEntityConsolePart1> {
	ResourceLocation texture = new ResourceLocation("stargatefighters", "textures/blocks/console_atlantis/crystals.png");
	ResourceLocation textureEnabled = new ResourceLocation("stargatefighters", "textures/blocks/console_atlantis/lights.png");
	IModelCustom light = AdvancedModelLoader.loadModel(new ResourceLocation("stargatefighters:models/block/atlantis_console/light_elements.obj"));
	
	List<IModelCustom> MODELS = new ArrayList<IModelCustom>();
	public boolean isInit = false;

	/**
	 * Any NullPointerException while reading the block or its facing property yields EAST, so
	 * drawing continues with a default orientation.
	 */
	public EnumFacing getRotation(TileEntityConsole te) {
	    try {
			BlockAtlantisConsole console = (BlockAtlantisConsole) te.func_145838_q();
			PropertyDirection facing = console.getFacing();
			EnumFacing direction = (EnumFacing) te.func_145831_w().func_180495_p(te.func_174877_v()).func_177229_b(facing);
			return direction;
		}catch(NullPointerException err) {
	    	return EnumFacing.EAST;
		}
	}
	
	/**
	 * Maps a facing to a Y rotation in degrees: NORTH 0, EAST -90, SOUTH 180, WEST 90; any other
	 * value, including null, gives 0.
	 */
	public float getRotation2(EnumFacing direction) {


		if (direction == EnumFacing.NORTH) {
			return 0;

		} else if (direction == EnumFacing.EAST) {
			return -90;

		} else if (direction == EnumFacing.SOUTH) {
			return 180;

		} else if (direction == EnumFacing.WEST) {
			return 90;
		}
		return 0;
	}
	

    /**
     * Runs after the rotation, so these offsets are in rotated space; NORTH needs no shift.
     */
    public void setTranslate(EnumFacing face) {
    	if(face == EnumFacing.WEST)
    		GL11.glTranslatef(-2, 0, 1);

    	if(face == EnumFacing.SOUTH)
    		GL11.glTranslatef(-3, 0, -1);

    	if(face == EnumFacing.EAST)
    		GL11.glTranslatef(-1, 0, -2);
    	
    }
    
    @Override
    public void func_192841_a(TileEntityConsolePart1 te1, double x, double y, double z, float partialTicks, int destroyStage, float alpha){
    	if(te1.mainPos != null) {
        	// The main console is looked up at a BlockPos rebuilt from mainPos's three
        	// coordinates; if nothing is found, te is null and no model is drawn.
        	TileEntityConsole te = ((TileEntityConsole) Minecraft.func_71410_x().field_71441_e.func_175625_s(new BlockPos(te1.mainPos.func_177958_n(), te1.mainPos.func_177956_o(), te1.mainPos.func_177952_p())));

        	if(!isInit)
        		init();
        	
        	if(!MODELS.isEmpty()) {
        		if(te != null) {
            		// After init, MODELS holds 15 models, so i runs from 1 to 16. Passes 1 to 15
            		// draw model i-1 with the crystal texture, and pass 16, where i equals
            		// MODELS.size()+1, switches to textureEnabled and draws the light model.
            		for(int i = 1; i < 17; i++) {
            			
        	    		func_147499_a(texture);
        	    		
        	    		if(i == MODELS.size()+1)
        	    			func_147499_a(textureEnabled);
                	
            			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, te.glowTimer, te.glowTimer);
            			// Both matrices pushed in a pass are popped at its end, so translations
            			// and rotations never build up across passes or frames.
            			GL11.glPushMatrix();
            			GL11.glTranslated(x-1, y, z);

                    	GL11.glScalef(1.0f, 1.0f, 1.0f);
            			GL11.glPushMatrix();
            			GL11.glRotatef(getRotation2(getRotation(te)), 0, 1, 0);
            			setTranslate(getRotation(te));

            			if(i != MODELS.size()+1)
            				MODELS.get(i-1).renderAll();
            			else
            				light.renderAll();
            			
            			GL11.glPopMatrix();
            			GL11.glPopMatrix();
            			
            		}
        		}
        		
        	}
    	}
		super.func_192841_a(te1, x, y, z, partialTicks, destroyStage, alpha);
    }
    
    public void init() {
    	// The flag is set before loading, so init is not retried even if a load throws partway.
    	isInit = true;
		for(int g = 1; g < 16; g++) {
			if(g != 16)
				MODELS.add(AdvancedModelLoader.loadModel(new ResourceLocation("stargatefighters:models/block/atlantis_console/buttons/button" + g + ".obj")));
		}
    }
    
	
}
