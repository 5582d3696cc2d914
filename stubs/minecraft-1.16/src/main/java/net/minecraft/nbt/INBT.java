// Stand-in for Minecraft 1.16.5 / Forge: an NBT tag. Not the real game.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface INBT {
	/** Writes the payload (no id, no name). */
	void func_74734_a(DataOutput out) throws IOException;

	byte func_74732_a();

	INBT func_74737_b();

	/** Text form (SNBT-like). */
	default String func_150285_a_() {
		return toString();
	}
}
