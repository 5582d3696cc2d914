// Stand-in for Minecraft 1.16.5 / Forge: block reader that also answers light levels. Not the real game.
package net.minecraft.world;

/**
 * Unlike the game's interface, this declares no light methods.
 */
public interface IBlockDisplayReader extends IBlockReader {
}
