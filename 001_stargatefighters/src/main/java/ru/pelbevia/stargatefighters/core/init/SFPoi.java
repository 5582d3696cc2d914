/*
 * Registers two point-of-interest types, one for the shield generator block and one for the
 * landpad control block, so placed copies can be found through the world's point-of-interest data.
 */
package ru.pelbevia.stargatefighters.core.init;

import java.util.Collections;

import net.minecraft.village.PointOfInterestType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class SFPoi 
{
    public static final DeferredRegister<PointOfInterestType> POI = DeferredRegister.create(ForgeRegistries.POI_TYPES, "stargatefighters");

    /**
     * Each type matches a singleton set holding only the block's func_176223_P() state. The two 1
     * arguments pass unchanged to the PointOfInterestType constructor. The get() call inside the
     * supplier depends on the blocks already being registered.
     */
    public static final RegistryObject<PointOfInterestType> SHIELD_GENERATOR = POI.register("shield_generator_poi", () -> new PointOfInterestType("shield_generator_poi", Collections.singleton(SFBlocks.SHIELD_GENERATOR.get().func_176223_P()), 1, 1));
	public static final RegistryObject<PointOfInterestType> LANDPAD_CONTROLLER = POI.register("landpad_controller_poi", () -> new PointOfInterestType("landpad_controller_poi", Collections.singleton(SFBlocks.LANDPAD_CONTROL.get().func_176223_P()), 1, 1));
}
