// Stand-in for Minecraft 1.12.2 / Forge: keyboard input on the client. Not the real game.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class InputEvent extends Event {
	public static class KeyInputEvent extends InputEvent {
	}
}
