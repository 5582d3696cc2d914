/*
 * Registers the mod's one entity type through a DeferredRegister. A private helper builds it
 * lazily by applying size, tracking and summon settings to an EntityType.Builder.
 */
package ru.pelbevia.stargatefighters.core.init;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import ru.pelbevia.stargatefighters.common.entities.EntityConsoleController;

public class SFEntities 
{
	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "stargatefighters");
	
	/**
	 * The field is CONSOLE_CONTROL, but the registry id and the builder id are both
	 * "console_button". The values 0.3f and 0.1f reach func_220321_a as width and height, with a
	 * tracking range of 10; velocity updates and summoning are both off.
	 */
	public static final RegistryObject<EntityType<EntityConsoleController>> CONSOLE_CONTROL = ENTITIES.register("console_button", () -> register(EntityConsoleController::new, EntityClassification.MISC, 0.3f, 0.1f, 10, false, false, "console_button"));
	
	/**
	 * The helper is generic, so the factory's type flows through to the returned EntityType<T>.
	 * Each setting changes the same builder in place. func_206830_a then builds the type from the
	 * full id string, for example "stargatefighters:console_button".
	 */
	private static <T extends Entity> EntityType<T> register(EntityType.IFactory<T> factory, EntityClassification classification, float width, float height, int trackingRange, boolean velocityUpdates, boolean canSummon, String name) 
	{
        ResourceLocation loc = new ResourceLocation("stargatefighters", name);
        final EntityType.Builder<T> ret = EntityType.Builder.func_220322_a(factory, classification);

        ret.setShouldReceiveVelocityUpdates(velocityUpdates);
        ret.setTrackingRange(trackingRange);
        ret.func_220321_a(width, height);
        // func_200705_b() is called only when canSummon is false; true leaves the builder's
        // default unchanged.
        if (!canSummon) ret.func_200705_b();
        return ret.func_206830_a(loc.toString());
    }
}
