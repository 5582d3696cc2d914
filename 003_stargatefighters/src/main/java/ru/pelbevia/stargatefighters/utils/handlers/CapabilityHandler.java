/*
 * Listens for capability attachment on entities and gives each player its own fresh SFCapProvider
 * under SF_CAP. As a @SubscribeEvent handler, it only runs once an instance is registered on the
 * Forge event bus.
 */
package ru.pelbevia.stargatefighters.utils.handlers;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import ru.pelbevia.stargatefighters.main.Reference;
import ru.pelbevia.stargatefighters.utils.SFCapProvider;

/**
 * Attaches the mod's capability (SFCapProvider) to every player.
 */
public class CapabilityHandler
{
	/**
	 * The same key is used for every player, and it is the one through which the provider is
	 * attached.
	 */
	public static final ResourceLocation SF_CAP = new ResourceLocation(Reference.MODID, "sf_cap");

	@SubscribeEvent
	public void attachCapability(AttachCapabilitiesEvent<Entity> event)
	{
		// Every other entity is skipped, so only players carry the capability.
		if (event.getObject() instanceof EntityPlayer)
			event.addCapability(SF_CAP, new SFCapProvider());
	}
}
