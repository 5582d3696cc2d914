// Stand-in for Minecraft 1.16.5 / Forge: base of the mod loading lifecycle events. Not the real game.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class ModLifecycleEvent extends Event {
	/**
	 * Ignores modId; Forge keeps the mod's container.
	 */
	public ModLifecycleEvent(String modId) {
	}
}
