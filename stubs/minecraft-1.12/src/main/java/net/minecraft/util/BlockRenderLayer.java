// Stand-in for Minecraft 1.12.2 / Forge: the layer a block is drawn in. Not the real game.
package net.minecraft.util;

public enum BlockRenderLayer {
	SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT
}
