/*
 * Supplies an entity renderer that adds no drawing of its own; its only override returns null as
 * the texture for any entity.
 */
package ru.pelbevia.stargatefighters.client.render.entities;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderInvisibleEntity extends EntityRenderer<Entity> {

    public RenderInvisibleEntity(EntityRendererManager manager) {
        super(manager);
    }

    @Override
    public ResourceLocation func_110775_a(Entity entity) {
        return null;
    }
}
