// Stand-in for Minecraft 1.12.2 / Forge: the overlay (HUD) is drawn. Not the real game.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
	private final float partialTicks;
	private final ScaledResolution resolution;

	public RenderGameOverlayEvent(float partialTicks, ScaledResolution resolution) {
		this.partialTicks = partialTicks;
		this.resolution = resolution;
	}

	public float getPartialTicks() {
		return partialTicks;
	}

	public ScaledResolution getResolution() {
		return resolution;
	}

	/** The part of the overlay drawn; the host posts ALL, for the whole overlay. */
	public ElementType getType() {
		return ElementType.ALL;
	}

	public static enum ElementType {
		ALL
	}

	public static class Post extends RenderGameOverlayEvent {
		public Post(float partialTicks, ScaledResolution resolution) {
			super(partialTicks, resolution);
		}
	}
}
