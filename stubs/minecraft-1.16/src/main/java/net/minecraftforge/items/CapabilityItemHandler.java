// Stand-in for Minecraft 1.16.5 / Forge: holder of the item handler capability key. Not the real game.
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityItemHandler {
	/**
	 * Set at once here; Forge injects it at registration.
	 */
	public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = new Capability<>(IItemHandler.class.getName(), ItemStackHandler::new);
}
