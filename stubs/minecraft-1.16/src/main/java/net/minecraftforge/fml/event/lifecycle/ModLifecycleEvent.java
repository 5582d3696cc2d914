// Stand-in for Minecraft 1.16.5 / Forge: base of the mod loading lifecycle events. Not the real game.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class ModLifecycleEvent extends Event {
	private final String modId;

	public ModLifecycleEvent(String modId) {
		this.modId = modId;
	}

	public String description() {
		return getClass().getSimpleName() + " for " + modId;
	}

	/** host: the id of the mod this event was posted to. */
	public String getModId() {
		return modId;
	}
}
