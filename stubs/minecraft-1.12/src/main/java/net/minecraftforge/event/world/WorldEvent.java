// Stand-in for Minecraft 1.12.2 / Forge: WorldEvent. Not the real game.
package net.minecraftforge.event.world;

public class WorldEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
