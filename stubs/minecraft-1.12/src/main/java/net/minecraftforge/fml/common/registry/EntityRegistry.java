// Stand-in for Minecraft 1.12.2 / Forge: FML's registry of mod entities. Not the real game.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
	/** The registered entity classes, by registry name. */
	public static final Map<ResourceLocation, Class<? extends Entity>> ENTITIES = new LinkedHashMap<>();

	/**
	 * Only the name and class are kept, and the id and tracking settings are ignored here.
	 */
	public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		if (ENTITIES.putIfAbsent(registryName, entityClass) != null)
			throw new IllegalArgumentException("Entity " + registryName + " is already registered");
	}
}
