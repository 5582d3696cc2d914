// Stand-in for Minecraft 1.12.2 / Forge: LootEntryTable. Not the real game.
package net.minecraft.world.storage.loot;

public class LootEntryTable extends LootEntry {
}
