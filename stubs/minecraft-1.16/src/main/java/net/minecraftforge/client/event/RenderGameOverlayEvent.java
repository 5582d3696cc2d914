// Stand-in for Minecraft 1.16.5 / Forge: RenderGameOverlayEvent, fired around drawing the in-game overlay. Not the real game.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.MainWindow;
import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
	public enum ElementType {
		ALL
	}

	private final MatrixStack mStack;
	private final float partialTicks;
	private final MainWindow window;

	public RenderGameOverlayEvent(MatrixStack mStack, float partialTicks, MainWindow window) {
		this.mStack = mStack;
		this.partialTicks = partialTicks;
		this.window = window;
	}

	/**
	 * This stub drops the element type; Forge keeps it and returns it from getType, which this
	 * stub lacks.
	 */
	private RenderGameOverlayEvent(RenderGameOverlayEvent parent, ElementType type) {
		this(parent.mStack, parent.partialTicks, parent.window);
	}

	public MatrixStack getMatrixStack() {
		return mStack;
	}

	public float getPartialTicks() {
		return partialTicks;
	}

	public MainWindow getWindow() {
		return window;
	}

	public static class Post extends RenderGameOverlayEvent {
		public Post(RenderGameOverlayEvent parent, ElementType type) {
			super(parent, type);
		}
	}
}
