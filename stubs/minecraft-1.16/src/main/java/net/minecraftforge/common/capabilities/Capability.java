// Stand-in for Minecraft 1.16.5 / Forge: a named capability key that providers compare against. Not the real game.
package net.minecraftforge.common.capabilities;

import java.util.concurrent.Callable;

import net.minecraftforge.common.util.LazyOptional;

public class Capability<T> {
	private final String name;
	private final Callable<? extends T> factory;

	public Capability(String name) {
		this(name, null);
	}

	public Capability(String name, Callable<? extends T> factory) {
		this.name = name;
		this.factory = factory;
	}

	public String getName() {
		return name;
	}

	public T getDefaultInstance() {
		if (factory == null) return null;
		try {
			return factory.call();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public <R> LazyOptional<R> orEmpty(Capability<R> toCheck, LazyOptional<T> inst) {
		return this == toCheck ? inst.cast() : LazyOptional.empty();
	}

	@Override
	public String toString() {
		return "Capability[" + name + "]";
	}
}
