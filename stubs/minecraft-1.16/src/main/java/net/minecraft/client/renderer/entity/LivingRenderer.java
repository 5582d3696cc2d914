// Stand-in for Minecraft 1.16.5 / Forge: LivingRenderer, a model renderer with layers; rendering runs the layers. Not the real game.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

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

	@Override
	public M func_217764_d() {
		return this.field_77045_g;
	}
}
