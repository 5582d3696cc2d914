/*
 * Draws a repository block's model stretched along one horizontal axis by the tile entity's
 * repScale, with the value passed to OpenGlHelper.func_77475_a tied to the same number. The facing
 * chooses the rotation, the stretched axis and where the model's origin goes, so the stretched
 * model stays aligned with the block.
 */
package ru.pelbevia.stargatefighters.render;

import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.d33.graphics.model.AdvancedModelLoader;
import ru.d33.graphics.model.IModelCustom;
import ru.pelbevia.stargatefighters.blocks.BlockRepository;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityRepository;

public class RenderRepository extends TileEntitySpecialRenderer<TileEntityRepository> {

	private ResourceLocation texture = new ResourceLocation("stargatefighters", "textures/blocks/repository.png");
	private IModelCustom model = AdvancedModelLoader.loadModel(new ResourceLocation("stargatefighters:models/block/repository.obj"));

	private EnumFacing getRotation(TileEntityRepository te) {
		PropertyDirection facing = ((BlockRepository)te.func_145838_q()).getFacing();
		EnumFacing direction = (EnumFacing) te.func_145831_w().func_180495_p(te.func_174877_v()).func_177229_b(facing);
		return direction;
	}
	
	/**
	 * glRotatef normalizes its axis, so 0, 0.1F, 0 turns about Y; SOUTH is the unrotated
	 * orientation.
	 */
	private void rotate(EnumFacing facing) {
		if(facing == EnumFacing.EAST)
			GL11.glRotatef(90.0f, 0, 0.1F, 0);	
		if(facing == EnumFacing.WEST)
			GL11.glRotatef(-90.0f, 0, 0.1F, 0);
		if(facing == EnumFacing.NORTH)
			GL11.glRotatef(-180.0f, 0, 0.1F, 0);
	}
	
	
	private void translate(EnumFacing facing, double x, double y, double z, TileEntityRepository rep) {
		
		// At repScale 1 both branches give the same offsets. Above 1, the origin shifts by
		// repScale - 1 along the stretched axis: for example, repScale 3 facing EAST translates to
		// x - 2, z + 1.
		if(rep.repScale <= 1.0f) {
			if(facing == EnumFacing.EAST)
				GL11.glTranslated(x, y, z + 1);
			if(facing == EnumFacing.WEST)
				GL11.glTranslated(x + 1, y, z);
			if(facing == EnumFacing.SOUTH)
				GL11.glTranslated(x, y, z);
			if(facing == EnumFacing.NORTH)
				GL11.glTranslated(x + 1, y, z + 1);
		}else {
			if(facing == EnumFacing.EAST)
				GL11.glTranslated(x - rep.repScale + 1, y, z + 1);
			if(facing == EnumFacing.WEST)
				GL11.glTranslated(x + 1 + rep.repScale - 1, y, z);
			if(facing == EnumFacing.SOUTH)
				GL11.glTranslated(x, y, z - rep.repScale + 1);
			if(facing == EnumFacing.NORTH)
				GL11.glTranslated(x + 1, y, z + 1 + rep.repScale - 1);
		}

	}
	
	/**
	 * The stretch is along world X for EAST and WEST and along world Z for SOUTH and NORTH.
	 */
	private void scale(TileEntityRepository te) {
		if(getRotation(te) == EnumFacing.EAST || getRotation(te) == EnumFacing.WEST)
			GL11.glScalef(te.repScale, 1f, 1f);
		if(getRotation(te) == EnumFacing.SOUTH || getRotation(te) == EnumFacing.NORTH)
			GL11.glScalef(1f, 1f, te.repScale);
	}
	
	@Override
	public void func_192841_a(TileEntityRepository te, double x, double y, double z, float partialTicks, int destroyStage, float alpha){
		if(model != null) {
			func_147499_a(texture);
			GL11.glPushMatrix();
			translate(getRotation(te), x, y, z, te);
			// The value passed twice is repScale times 50: 50 at scale 1 and 150 at scale 3.
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, te.repScale * 50, te.repScale * 50);
			// The matrix order is translate, scale, rotate, so each vertex is rotated first, then
			// stretched along a world axis, then moved; swapping scale and rotate would stretch a
			// different model axis.
			scale(te);
			rotate(getRotation(te));
			GL11.glPushMatrix();
			model.renderAll();
			GL11.glPopMatrix();
	        GL11.glPopMatrix();
		}
		super.func_192841_a(te, x, y, z, partialTicks, destroyStage, alpha);
	}

	
	
}
