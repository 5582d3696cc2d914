// Stand-in for Minecraft 1.16.5 / Forge: LivingRenderer, a model renderer with layers; rendering runs the layers. Not the real game.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
	/** entityModel */
	protected M field_77045_g;
	/** layerRenderers */
	protected final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<LayerRenderer<T, M>>();

	public LivingRenderer(EntityRendererManager renderManager, M entityModel, float shadowSize) {
		super(renderManager);
		this.field_77045_g = entityModel;
	}

	/** addLayer */
	public final boolean func_177094_a(LayerRenderer<T, M> layer) {
		return this.field_177097_h.add(layer);
	}

	/** render: the model draws nothing here; the layers are run */
	@Override
	public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		for (LayerRenderer<T, M> layer : field_177097_h) {
			// Limb swing and head yaw are always 0 here; the game computes them from the entity.
			layer.func_225628_a_(matrixStack, buffer, packedLight, entity, 0.0F, 0.0F, partialTicks, entity.field_70173_aa + partialTicks, 0.0F, entity.field_70125_A);
		}
	}

	@Override
	public M func_217764_d() {
		return this.field_77045_g;
	}
}
