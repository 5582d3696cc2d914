// Stand-in for Minecraft 1.16.5 / Forge: an explosion; collects the blocks it reaches and the entities it hurts,
// then (unless its mode is NONE) replaces those blocks with air. No sound or particles. Not the real game.
package net.minecraft.world;

/**
 * Empty here; the game's Explosion holds its position, size and affected blocks.
 */
public class Explosion {
}
