// Stand-in for Minecraft 1.16.5 / Forge: IEntityRenderer, a renderer with an entity model. Not the real game.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

public interface IEntityRenderer<T extends Entity, M extends EntityModel<T>> {
	/** getEntityModel */
	M func_217764_d();
}
