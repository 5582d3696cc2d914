// Stand-in for Minecraft 1.16.5 / Forge: outcome of an interaction. Not the real game.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS,
	CONSUME,
	PASS,
	FAIL;

	/** isSuccessOrConsume */
	public boolean func_226246_a_() {
		return this == SUCCESS || this == CONSUME;
	}

	/** func_233537_a_ (sidedSuccess): SUCCESS on the client, CONSUME on the server */
	public static ActionResultType func_233537_a_(boolean isClient) {
		return isClient ? SUCCESS : CONSUME;
	}
}
