// Stand-in for Minecraft 1.12.2 / Forge: a condition on a loot entry or pool. Not the real game.
package net.minecraft.world.storage.loot.conditions;

public interface LootCondition {
}
