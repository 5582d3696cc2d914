// Stand-in for Minecraft 1.12.2 / Forge: a fixed-size list that holds no nulls. Not the real game.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * With no remove of its own, removing or clearing throws here even on a growable list, which the
 * game's list allows.
 */
public class NonNullList<E> extends AbstractList<E> {
	private final List<E> delegate;

	protected NonNullList(List<E> delegate) {
		this.delegate = delegate;
	}

	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> func_191197_a(int size, E fill) {
		Object[] values = new Object[size];
		Arrays.fill(values, fill);
		return new NonNullList<>(Arrays.asList((E[]) values));
	}

	/** An empty list that grows. */
	public static <E> NonNullList<E> func_191196_a() {
		return new NonNullList<>(new java.util.ArrayList<>());
	}

	@Override
	public void add(int index, E value) {
		delegate.add(index, Objects.requireNonNull(value));
	}

	@Override
	public E get(int index) {
		return delegate.get(index);
	}

	@Override
	public E set(int index, E value) {
		return delegate.set(index, Objects.requireNonNull(value));
	}

	@Override
	public int size() {
		return delegate.size();
	}
}
