// Stand-in for Minecraft 1.16.5 / Forge: outcome of an interaction. Not the real game.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS,
	CONSUME,
	PASS,
	FAIL;

	public boolean func_226246_a_() {
		return this == SUCCESS || this == CONSUME;
	}

	public boolean func_226247_b_() {
		return this == SUCCESS;
	}

	public static ActionResultType func_233537_a_(boolean isClient) {
		return isClient ? SUCCESS : CONSUME;
	}
}
