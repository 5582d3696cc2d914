// Stand-in for Minecraft 1.12.2 / Forge: ItemTossEvent. Not the real game.
package net.minecraftforge.event.entity.item;

public class ItemTossEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
