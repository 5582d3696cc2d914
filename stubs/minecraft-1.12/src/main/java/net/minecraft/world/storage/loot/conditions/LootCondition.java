// Stand-in for Minecraft 1.12.2 / Forge: LootCondition. Not the real game.
package net.minecraft.world.storage.loot.conditions;

public interface LootCondition {
}
