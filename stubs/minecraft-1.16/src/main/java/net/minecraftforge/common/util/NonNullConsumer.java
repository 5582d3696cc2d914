// Stand-in for Minecraft 1.16.5 / Forge: consumer of a non-null value. Not the real game.
package net.minecraftforge.common.util;

import javax.annotation.Nonnull;

@FunctionalInterface
public interface NonNullConsumer<T> {
	void accept(@Nonnull T t);
}
