// Stand-in for Minecraft 1.16.5 / Forge: KeyboardListener, where key and character input reaches the game: the open
// screen, else the key bindings, then Forge's KeyInputEvent. Not the real game.
package net.minecraft.client;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

public class KeyboardListener {
	private final Set<Integer> heldKeys = new HashSet<>();

	/** Host (InputMappings.isKeyDown): whether the key is held down. */
	public boolean isKeyDown(int key) {
		return heldKeys.contains(key);
	}

	/** enableRepeatEvents */
	public void func_197967_a(boolean repeatEvents) {
	}

	/**
	 * Host entry (onKeyEvent): a key (GLFW key code and scan code) is pressed (action 1), repeated (2) or released
	 * (0). The open screen gets presses (keyPressed); with no screen the key's bindings are held or let go.
	 */
	public void func_197961_a(long windowPointer, int key, int scanCode, int action, int modifiers) {
		// The window pointer is ignored, whereas the game only handles events for its own window.
		if (action == 0) {
			heldKeys.remove(key);
		} else {
			heldKeys.add(key);
		}
		Screen screen = Minecraft.func_71410_x().field_71462_r;
		if (screen != null) {
			if (action != 0) {
				screen.func_231046_a_(key, scanCode, modifiers);
			}
		} else {
			KeyBinding.func_197980_a(key, action != 0);
		}
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, scanCode, action, modifiers));
	}

	/** Host entry (onCharEvent): a typed character goes to the open screen (charTyped). */
	public void func_197963_a(long windowPointer, int codePoint, int modifiers) {
		Screen screen = Minecraft.func_71410_x().field_71462_r;
		if (screen != null) {
			screen.func_231042_a_((char) codePoint, modifiers);
		}
	}
}
