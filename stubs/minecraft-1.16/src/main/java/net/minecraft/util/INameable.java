// Stand-in for Minecraft 1.16.5 / Forge: something with a (possibly custom) display name. Not the real game.
package net.minecraft.util;

/**
 * Empty here; the game's interface declares the name getters.
 */
public interface INameable {
}
