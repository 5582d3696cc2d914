// Stand-in for Minecraft 1.16.5 / Forge: RenderingRegistry, keeps the entity renderer factory per entity type. Not the real game.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	private static final Map<EntityType<?>, IRenderFactory<?>> FACTORIES = new LinkedHashMap<EntityType<?>, IRenderFactory<?>>();

	/** Keeps the factory and makes its renderer in the game's render manager. */
	public static synchronized <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityClass, IRenderFactory<? super T> renderFactory) {
		FACTORIES.put(entityClass, renderFactory);
		// Built at once; Forge builds it later from the factory.
		EntityRendererManager manager = Minecraft.func_71410_x().func_175598_ae();
		EntityRenderer<? super T> renderer = renderFactory.createRenderFor(manager);
		manager.register(entityClass, renderer);
	}
}
