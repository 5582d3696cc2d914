// Stand-in for Minecraft 1.16.5 / Forge: a named capability key that providers compare against. Not the real game.
package net.minecraftforge.common.capabilities;

import java.util.concurrent.Callable;

public class Capability<T> {
	private final String name;

	public Capability(String name, Callable<? extends T> factory) {
		// The factory is dropped here; Forge keeps it for getDefaultInstance.
		this.name = name;
	}

	@Override
	public String toString() {
		return "Capability[" + name + "]";
	}
}
