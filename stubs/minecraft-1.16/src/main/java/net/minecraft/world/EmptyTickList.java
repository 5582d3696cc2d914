// Stand-in for Minecraft 1.16.5 / Forge: tick list that schedules nothing (client worlds). Not the real game.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public class EmptyTickList<T> implements ITickList<T> {
	private static final EmptyTickList<Object> INSTANCE = new EmptyTickList<>();

	/** get */
	@SuppressWarnings("unchecked")
	public static <T> EmptyTickList<T> func_205388_a() {
		return (EmptyTickList<T>) INSTANCE;
	}

	@Override
	public void func_205360_a(BlockPos pos, T target, int delay) {
	}
}
