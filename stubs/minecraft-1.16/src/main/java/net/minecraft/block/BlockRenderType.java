// Stand-in for Minecraft 1.16.5 / Forge: how a block is drawn. Not the real game.
package net.minecraft.block;

/**
 * Has no ENTITYBLOCK_ANIMATED, which the game has.
 */
public enum BlockRenderType {
	INVISIBLE,
	MODEL;
}
