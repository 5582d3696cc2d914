// Stand-in for Minecraft 1.12.2 / Forge: the world has been drawn. Not the real game.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderWorldLastEvent extends Event {
	private final float partialTicks;

	public RenderWorldLastEvent(float partialTicks) {
		this.partialTicks = partialTicks;
	}

	public float getPartialTicks() {
		return partialTicks;
	}
}
