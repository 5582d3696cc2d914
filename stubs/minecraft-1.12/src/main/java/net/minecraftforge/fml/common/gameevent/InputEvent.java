// Stand-in for Minecraft 1.12.2 / Forge: InputEvent. Not the real game.
package net.minecraftforge.fml.common.gameevent;

public class InputEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
