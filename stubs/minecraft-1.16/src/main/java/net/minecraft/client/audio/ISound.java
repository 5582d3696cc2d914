// Stand-in for Minecraft 1.16.5 / Forge: ISound, a sound to be played. Not the real game.
package net.minecraft.client.audio;

/**
 * Has none of the game's ISound methods.
 */
public interface ISound {
}
