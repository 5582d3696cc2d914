// Stand-in for Minecraft 1.12.2 / Forge: EntityJoinWorldEvent. Not the real game.
package net.minecraftforge.event.entity;

public class EntityJoinWorldEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
