// Stand-in for Minecraft 1.16.5 / Forge: scheduled ticks of targets (blocks) at positions. Not the real game.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
	/** isTickScheduled */
	boolean func_205359_a(BlockPos pos, T target);

	/** scheduleTick */
	void func_205360_a(BlockPos pos, T target, int delay);

	/** isTickPending (scheduled for this tick) */
	boolean func_205361_b(BlockPos pos, T target);
}
