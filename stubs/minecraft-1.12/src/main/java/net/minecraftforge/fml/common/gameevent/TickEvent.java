// Stand-in for Minecraft 1.12.2 / Forge: TickEvent. Not the real game.
package net.minecraftforge.fml.common.gameevent;

public class TickEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
