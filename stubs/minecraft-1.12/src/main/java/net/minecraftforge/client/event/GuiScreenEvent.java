// Stand-in for Minecraft 1.12.2 / Forge: an event about the open screen. Not the real game.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiScreenEvent extends Event {
	private final GuiScreen gui;

	public GuiScreenEvent(GuiScreen gui) {
		this.gui = gui;
	}

	public GuiScreen getGui() {
		return gui;
	}

	public static class MouseInputEvent extends GuiScreenEvent {
		public MouseInputEvent(GuiScreen gui) {
			super(gui);
		}

		/** Before the screen handles the mouse input; canceling keeps it from the screen. */
		public static class Pre extends MouseInputEvent {
			public Pre(GuiScreen gui) {
				super(gui);
			}

			@Override
			public boolean isCancelable() {
				return true;
			}
		}
	}
}
