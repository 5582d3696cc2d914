// Stand-in for Minecraft 1.12.2 / Forge: something updated each tick. Not the real game.
package net.minecraft.util;

public interface ITickable {
	void func_73660_a();
}
