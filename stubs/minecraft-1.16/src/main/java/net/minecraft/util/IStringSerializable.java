// Stand-in for Minecraft 1.16.5 / Forge: something with a lowercase string name (enum property values). Not the real game.
package net.minecraft.util;

public interface IStringSerializable {
	String func_176610_l();
}
