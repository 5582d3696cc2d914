// Stand-in for Minecraft 1.12.2 / Forge: a named-binary-tag value. Not the real game.
package net.minecraft.nbt;

public abstract class NBTBase {
	public abstract NBTBase func_74737_b();
}
