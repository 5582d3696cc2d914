/*
 * Holds the mod's one entity registration, for ThrowableTracker under the mod's domain.
 */
package ru.pelbevia.stargatefighters.init;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;

import ru.pelbevia.stargatefighters.entity.ThrowableTracker;
import ru.pelbevia.stargatefighters.main.Main;
import ru.pelbevia.stargatefighters.main.Reference;

public class InitEntity
{
	/**
	 * Registers the mod's entities: the thrown tracker.
	 */
	public static void registerEntities()
	{
		// ID 0 must stay unique among this mod's entities; 64 is the tracking range, 10 the update
		// frequency, and velocity updates are sent.
		EntityRegistry.registerModEntity(new ResourceLocation(Reference.MODID, "throwable_tracker"), ThrowableTracker.class, "throwable_tracker", 0, Main.instance, 64, 10, true);
	}
}
