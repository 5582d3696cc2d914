// Stand-in for Minecraft 1.16.5 / Forge: supplier that never returns null. Not the real game.
package net.minecraftforge.common.util;

import javax.annotation.Nonnull;

@FunctionalInterface
public interface NonNullSupplier<T> {
	@Nonnull
	T get();
}
