// Stand-in for Minecraft 1.16.5 / Forge: outcome of an interaction. Not the real game.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS,
	CONSUME,
	PASS,
	FAIL;
}
