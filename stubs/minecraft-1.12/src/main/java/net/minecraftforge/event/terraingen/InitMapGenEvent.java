// Stand-in for Minecraft 1.12.2 / Forge: InitMapGenEvent. Not the real game.
package net.minecraftforge.event.terraingen;

public class InitMapGenEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
