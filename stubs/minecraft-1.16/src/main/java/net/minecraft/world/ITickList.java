// Stand-in for Minecraft 1.16.5 / Forge: scheduled ticks of targets (blocks) at positions. Not the real game.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
	/** scheduleTick */
	void func_205360_a(BlockPos pos, T target, int delay);
}
