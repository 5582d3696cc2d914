// Stand-in for Minecraft 1.12.2 / Forge: a sound to play. Not the real game.
package net.minecraft.client.audio;

public interface ISound {
}
