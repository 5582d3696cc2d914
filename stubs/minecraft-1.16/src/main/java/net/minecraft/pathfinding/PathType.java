// Stand-in for Minecraft 1.16.5 / Forge: how a mob would move through a block (walk, swim, fly). Not the real game.
package net.minecraft.pathfinding;

/**
 * No values here, unlike the game's.
 */
public enum PathType {
}
