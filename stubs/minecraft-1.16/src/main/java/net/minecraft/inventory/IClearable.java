// Stand-in for Minecraft 1.16.5 / Forge: something whose contents can be cleared. Not the real game.
package net.minecraft.inventory;

/**
 * Empty in this stub; the game's interface declares clear().
 */
public interface IClearable {
}
