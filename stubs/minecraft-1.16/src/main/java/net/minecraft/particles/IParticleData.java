// Stand-in for Minecraft 1.16.5 / Forge: a particle kind plus its parameters. Not the real game.
package net.minecraft.particles;

/**
 * Empty here; the game's also gives its type and writes its parameters.
 */
public interface IParticleData {
}
