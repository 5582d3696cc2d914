// Stand-in for Minecraft 1.16.5 / Forge: KeyboardListener, takes key events from the window. Not the real game.
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

public class KeyboardListener {
	/** enableRepeatEvents */
	public void func_197967_a(boolean repeatEvents) {
	}

	/** onKeyEvent: with no screen open the key bindings on the key are held (press, repeat) or let go (release); then Forge's KeyInputEvent */
	public void func_197961_a(long windowPointer, int key, int scanCode, int action, int modifiers) {
		if (Minecraft.func_71410_x().field_71462_r == null) {
			KeyBinding.func_197980_a(key, action != 0);
		}
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, scanCode, action, modifiers));
	}
}
