// Stand-in for Minecraft 1.16.5: InputMappings, which names a key of the keyboard as an input. Not the real game.
package net.minecraft.client.util;

public class InputMappings {
	/** getKey: the input of a GLFW key code (the scan code names keys without one, which no caller needs) */
	public static InputMappings.Input func_197954_a(int keyCode, int scanCode) {
		return new Input(keyCode);
	}

	public static final class Input {
		private final int keyCode;

		private Input(int keyCode) {
			this.keyCode = keyCode;
		}

		/** getKeyCode */
		public int func_197937_c() {
			return keyCode;
		}
	}
}
