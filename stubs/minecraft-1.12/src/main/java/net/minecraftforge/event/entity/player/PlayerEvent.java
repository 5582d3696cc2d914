// Stand-in for Minecraft 1.12.2 / Forge: PlayerEvent. Not the real game.
package net.minecraftforge.event.entity.player;

public class PlayerEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
