// Stand-in for Minecraft 1.16.5 / Forge: how a block or entity reacts to a piston push. Not the real game.
package net.minecraft.block.material;

/**
 * Lacks the game's BLOCK and PUSH_ONLY.
 */
public enum PushReaction {
	NORMAL,
	DESTROY,
	IGNORE;
}
