// Stand-in for Minecraft 1.12.2 / Forge: BlockEvent. Not the real game.
package net.minecraftforge.event.world;

public class BlockEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
