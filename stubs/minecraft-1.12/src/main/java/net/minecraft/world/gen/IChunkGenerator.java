// Stand-in for Minecraft 1.12.2 / Forge: a world's chunk generator. Not the real game.
package net.minecraft.world.gen;

public interface IChunkGenerator {
}
