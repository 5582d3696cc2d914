/*
 * Registers the two beamer sound events. A helper builds each event with a resource location in
 * the mod namespace whose path equals the registry name, so each name serves as both the registry
 * id and the sound's location.
 */
package ru.pelbevia.stargatefighters.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class SFSounds 
{
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "stargatefighters");
    
    public static final RegistryObject<SoundEvent> BEAMER_UP = registerSoundEvent("asgard_beamup");
    public static final RegistryObject<SoundEvent> BEAMER_TELEPORT = registerSoundEvent("asgard_teleport");

    /**
     * The name is captured by the supplier, so the SoundEvent is only constructed when the
     * register fires.
     */
    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        return SOUNDS.register(name, () -> new SoundEvent(new ResourceLocation("stargatefighters", name)));
    }
}
