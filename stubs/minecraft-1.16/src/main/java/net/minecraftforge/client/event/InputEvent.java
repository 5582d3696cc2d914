// Stand-in for Minecraft 1.16.5 / Forge: InputEvent, fired for keyboard and mouse input. Not the real game.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
	public static class KeyInputEvent extends InputEvent {
		private final int key;
		private final int action;

		public KeyInputEvent(int key, int scanCode, int action, int modifiers) {
			this.key = key;
			this.action = action;
		}

		public int getKey() {
			return key;
		}

		/** GLFW action: 0 release, 1 press, 2 repeat */
		public int getAction() {
			return action;
		}
	}
}
