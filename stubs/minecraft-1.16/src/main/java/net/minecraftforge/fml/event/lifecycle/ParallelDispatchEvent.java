// Stand-in for Minecraft 1.16.5 / Forge: a lifecycle event whose enqueueWork tasks are collected and run later by the host. Not the real game.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class ParallelDispatchEvent extends ModLifecycleEvent {
	private final List<Runnable> work = new ArrayList<>();

	public ParallelDispatchEvent(String modId) {
		super(modId);
	}

	public CompletableFuture<Void> enqueueWork(Runnable task) {
		CompletableFuture<Void> future = new CompletableFuture<>();
		addWork(() -> {
			try {
				task.run();
				future.complete(null);
			} catch (RuntimeException | Error e) {
				future.completeExceptionally(e);
				throw e;
			}
		});
		return future;
	}

	private synchronized void addWork(Runnable r) {
		work.add(r);
	}

	/** host: runs the queued tasks in order (including ones queued while running) and clears the queue. */
	public void runEnqueuedWork() {
		while (true) {
			Runnable next;
			synchronized (this) {
				if (work.isEmpty()) {
					return;
				}
				next = work.remove(0);
			}
			next.run();
		}
	}
}
