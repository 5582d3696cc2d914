/*
 * Registers the mod's sound events through one helper, which uses the same name for the registry
 * id and for the event's ResourceLocation.
 */
package ru.pelbevia.stargatefighters.core.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class SFSounds {
	/**
	 * Must be declared above the sound fields. They call registerSoundEvent during static
	 * initialisation, which would otherwise see a null register.
	 */
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "stargatefighters");

	public static final RegistryObject<SoundEvent> BEAMER_UP = registerSoundEvent("asgard_beamup");
	public static final RegistryObject<SoundEvent> BEAMER_TELEPORT = registerSoundEvent("asgard_teleport");
	public static final RegistryObject<SoundEvent> HIT = registerSoundEvent("hit");
	public static final RegistryObject<SoundEvent> SHIELD_CORE = registerSoundEvent("shield_core");
	public static final RegistryObject<SoundEvent> SHIELD_DISENGAGE = registerSoundEvent("shield_disengage");
	public static final RegistryObject<SoundEvent> SHIELD_ENGAGE = registerSoundEvent("shield_engage");
	public static final RegistryObject<SoundEvent> PERSONAL_SHIELD = registerSoundEvent("personal_shield");
	public static final RegistryObject<SoundEvent> BUZZ = registerSoundEvent("buzz");

	/**
	 * For example, "buzz" yields the registry id and sound location stargatefighters:buzz, so each
	 * name has to match an entry in the mod's sounds.json.
	 */
	private static RegistryObject<SoundEvent> registerSoundEvent(String name){
		return SOUNDS.register(name, ()-> new SoundEvent(new ResourceLocation("stargatefighters", name)));
	}
}
