// Stand-in for Minecraft 1.12.2 / Forge: a world's chunks. Not the real game.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
