/*
 * Builds the mod's sound events and registers each one directly with the Forge sound registry,
 * keeping them in public static fields for other code to play. The fields stay null until
 * registerSounds runs.
 */
package ru.pelbevia.stargatefighters.utils.handlers;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class SoundHandler 
{
	public static SoundEvent PERSONAL_SHIELD_ACTIVATED_SOUND;
	public static SoundEvent TELEPORT_SOUND;
	public static SoundEvent BUTTON_CONSOLE;
	public static SoundEvent CRYSTAL_CHANGE;
	public static SoundEvent REACTOR_BUZZ;
	public static SoundEvent SHIELD_CORE;
	public static SoundEvent SHIELD_DISENGAGE;
	public static SoundEvent SHIELD_ENGAGE;
	public static SoundEvent SHIELD_HIT;
	public static SoundEvent REPOSITORY;	
	
	public static void registerSounds()
	{
		PERSONAL_SHIELD_ACTIVATED_SOUND = registerSound("player.shield.personal_shield");
		TELEPORT_SOUND = registerSound("player.asgard.teleport");
		BUTTON_CONSOLE = registerSound("block.console.press");
		CRYSTAL_CHANGE = registerSound("block.console.crystal_change");
		REACTOR_BUZZ = registerSound("block.reactor.buzz");
		SHIELD_CORE = registerSound("block.shield.shield_core");
		SHIELD_DISENGAGE = registerSound("block.shield.shield_disengage");
		SHIELD_ENGAGE = registerSound("block.shield.shield_engage");
		SHIELD_HIT = registerSound("block.shield.hit");
		REPOSITORY = registerSound("block.repository.repository");
	}
	
	private static SoundEvent registerSound(String name)
	{
		// Dotted names become locations in the stargatefighters domain, so "block.shield.hit"
		// gives stargatefighters:block.shield.hit.
		ResourceLocation loc = new ResourceLocation("stargatefighters", name);
		SoundEvent event = new SoundEvent(loc);
		// The registry name is set from the bare name string, without the explicit domain used for
		// the location.
		event.setRegistryName(name);
		ForgeRegistries.SOUND_EVENTS.register(event);
		return event;
	}

}
