/*
 * Registers the mod's sound events through a DeferredRegister, building each one with a single
 * helper from a short name. The name is used twice: as the registry path and as the SoundEvent's
 * own location. So "buzz" becomes stargatefighters:buzz in both places, and that is the key looked
 * up in the sounds definition file.
 */
package ru.pelbevia.stargatefighters.core.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class SFSounds 
{
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "stargatefighters");
	
	/**
	 * Field names do not always match the ids: BEAMER_UP plays asgard_beamup, BEAMER_TELEPORT
	 * plays asgard_teleport, and PRESS plays button_press.
	 */
	public static final RegistryObject<SoundEvent> BEAMER_UP = registerSoundEvent("asgard_beamup");
	public static final RegistryObject<SoundEvent> BEAMER_TELEPORT = registerSoundEvent("asgard_teleport");
	public static final RegistryObject<SoundEvent> HIT = registerSoundEvent("hit");
	public static final RegistryObject<SoundEvent> SHIELD_CORE = registerSoundEvent("shield_core");
	public static final RegistryObject<SoundEvent> SHIELD_DISENGAGE = registerSoundEvent("shield_disengage");
	public static final RegistryObject<SoundEvent> SHIELD_ENGAGE = registerSoundEvent("shield_engage");
	public static final RegistryObject<SoundEvent> PERSONAL_SHIELD = registerSoundEvent("personal_shield");
	public static final RegistryObject<SoundEvent> BUZZ = registerSoundEvent("buzz");
	public static final RegistryObject<SoundEvent> PRESS = registerSoundEvent("button_press");
	public static final RegistryObject<SoundEvent> CRYSTAL = registerSoundEvent("crystal");
	
	/**
	 * The supplier captures name and creates the SoundEvent only when the register fires. Passing
	 * the same name twice fails at registration, because DeferredRegister rejects duplicate names.
	 */
	private static RegistryObject<SoundEvent> registerSoundEvent(String name) 
	{
        return SOUNDS.register(name, () -> new SoundEvent(new ResourceLocation("stargatefighters", name)));
    }
}
