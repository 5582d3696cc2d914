// Stand-in for Minecraft 1.16.5 / Forge: base of list-like NBT tags. Not the real game.
package net.minecraft.nbt;

import java.util.AbstractList;

public abstract class CollectionNBT<T extends INBT> extends AbstractList<T> implements INBT {
}
