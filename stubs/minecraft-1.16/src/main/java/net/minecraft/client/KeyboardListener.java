// Stand-in for Minecraft 1.16.5 / Forge: KeyboardListener, keeps the key-repeat flag. Not the real game.
package net.minecraft.client;

public class KeyboardListener {
	/** enableRepeatEvents */
	public void func_197967_a(boolean repeatEvents) {
	}
}
