// Stand-in for Minecraft 1.16.5 / Forge: the scheduled ticks of a server world; a target scheduled at a position
// with a delay is run once the world's game time reaches it (one entry per position and target). Not the real game.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;

public class ServerTickList<T> implements ITickList<T> {
	private final ServerWorld world;
	private final Predicate<T> ignore;
	private final Consumer<ServerTickList.Entry<T>> tickFunction;
	private final List<ServerTickList.Entry<T>> pending = new ArrayList<>();
	private long nextId;

	public ServerTickList(ServerWorld world, Predicate<T> ignore, Consumer<ServerTickList.Entry<T>> tickFunction) {
		this.world = world;
		this.ignore = ignore;
		this.tickFunction = tickFunction;
	}

	public boolean func_205359_a(BlockPos pos, T target) {
		for (ServerTickList.Entry<T> entry : pending) {
			if (entry.target == target && entry.pos.equals(pos)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void func_205360_a(BlockPos pos, T target, int delay) {
		if (ignore.test(target) || func_205359_a(pos, target)) {
			return;
		}
		pending.add(new ServerTickList.Entry<>(pos.func_185334_h(), target, world.func_82737_E() + delay, nextId++));
	}

	/** tick: runs every entry that is due, earliest first */
	public void func_205365_a() {
		// Unlike the game, no tick priority orders entries and no cap of 65536 limits how many run
		// in one call.
		long now = world.func_82737_E();
		List<ServerTickList.Entry<T>> due = new ArrayList<>();
		for (Iterator<ServerTickList.Entry<T>> it = pending.iterator(); it.hasNext();) {
			ServerTickList.Entry<T> entry = it.next();
			if (entry.scheduledTime <= now) {
				due.add(entry);
				it.remove();
			}
		}
		due.sort((a, b) -> a.scheduledTime != b.scheduledTime ? Long.compare(a.scheduledTime, b.scheduledTime) : Long.compare(a.id, b.id));
		for (ServerTickList.Entry<T> entry : due) {
			tickFunction.accept(entry);
		}
	}

	/** One scheduled tick. */
	public static class Entry<T> {
		/** position */
		public final BlockPos pos;
		public final T target;
		/** game time at which it runs */
		public final long scheduledTime;
		final long id;

		Entry(BlockPos pos, T target, long scheduledTime, long id) {
			this.pos = pos;
			this.target = target;
			this.scheduledTime = scheduledTime;
			this.id = id;
		}
	}
}
