// Stand-in for Minecraft 1.16.5 / Forge: KeyboardListener, keeps the key-repeat flag. Not the real game.
package net.minecraft.client;

public class KeyboardListener {
	private boolean repeatEvents;

	/** enableRepeatEvents */
	public void func_197967_a(boolean repeatEvents) {
		this.repeatEvents = repeatEvents;
	}

	public boolean isRepeatEvents() { // host
		return repeatEvents;
	}
}
