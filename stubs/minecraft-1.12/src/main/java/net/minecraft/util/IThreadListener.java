// Stand-in for Minecraft 1.12.2 / Forge: a thread that runs scheduled tasks. Not the real game.
package net.minecraft.util;

public interface IThreadListener {
	/** Runs the task on this thread: here, in one JVM, the task runs at once. */
	void func_152344_a(Runnable task);
}
