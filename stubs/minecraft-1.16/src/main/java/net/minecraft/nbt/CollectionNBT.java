// Stand-in for Minecraft 1.16.5 / Forge: base of list-like NBT tags. Not the real game.
package net.minecraft.nbt;

import java.util.AbstractList;

public abstract class CollectionNBT<T extends INBT> extends AbstractList<T> implements INBT {
	/** Id of the element tag type. */
	public abstract byte func_230528_d__();

	public abstract boolean func_218659_a(int index, INBT tag);

	public abstract boolean func_218660_b(int index, INBT tag);
}
