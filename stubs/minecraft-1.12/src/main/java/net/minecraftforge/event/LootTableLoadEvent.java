// Stand-in for Minecraft 1.12.2 / Forge: LootTableLoadEvent. Not the real game.
package net.minecraftforge.event;

public class LootTableLoadEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
