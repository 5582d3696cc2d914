// Stand-in for Minecraft 1.16.5 / Forge: function over a non-null value. Not the real game.
package net.minecraftforge.common.util;

import javax.annotation.Nonnull;

@FunctionalInterface
public interface NonNullFunction<T, R> {
	@Nonnull
	R apply(@Nonnull T t);
}
