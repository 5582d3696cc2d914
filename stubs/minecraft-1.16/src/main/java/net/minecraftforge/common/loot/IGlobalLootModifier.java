// Stand-in for Minecraft 1.16.5 / Forge: IGlobalLootModifier, changes the loot a loot table produced. Not the real game.
package net.minecraftforge.common.loot;

public interface IGlobalLootModifier {
}
