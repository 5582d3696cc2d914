// Stand-in for Minecraft 1.16.5 / Forge: a tile entity the world ticks every game tick. Not the real game.
package net.minecraft.tileentity;

public interface ITickableTileEntity {
	/** tick */
	void func_73660_a();
}
