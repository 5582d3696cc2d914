// Stand-in for Minecraft 1.12.2 / Forge: LootEntry. Not the real game.
package net.minecraft.world.storage.loot;

public abstract class LootEntry {
}
