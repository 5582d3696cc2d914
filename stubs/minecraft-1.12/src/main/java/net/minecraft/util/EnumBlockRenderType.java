// Stand-in for Minecraft 1.12.2 / Forge: how a block is drawn. Not the real game.
package net.minecraft.util;

public enum EnumBlockRenderType {
	INVISIBLE, LIQUID, ENTITYBLOCK_ANIMATED, MODEL
}
