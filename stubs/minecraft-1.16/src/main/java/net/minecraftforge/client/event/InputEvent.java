// Stand-in for Minecraft 1.16.5 / Forge: InputEvent, fired for keyboard and mouse input. Not the real game.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
	public static class KeyInputEvent extends InputEvent {
		private final int key;
		private final int scanCode;
		private final int action;
		private final int modifiers;

		public KeyInputEvent(int key, int scanCode, int action, int modifiers) {
			this.key = key;
			this.scanCode = scanCode;
			this.action = action;
			this.modifiers = modifiers;
		}

		public int getKey() {
			return key;
		}

		public int getScanCode() {
			return scanCode;
		}

		/** GLFW action: 0 release, 1 press, 2 repeat */
		public int getAction() {
			return action;
		}

		public int getModifiers() {
			return modifiers;
		}
	}

	public static class MouseInputEvent extends InputEvent {
		private final int button;
		private final int action;
		private final int mods;

		public MouseInputEvent(int button, int action, int mods) {
			this.button = button;
			this.action = action;
			this.mods = mods;
		}

		public int getButton() {
			return button;
		}

		public int getAction() {
			return action;
		}

		public int getMods() {
			return mods;
		}
	}
}
