// Stand-in for Minecraft 1.16.5 / Forge: a world and a position that a container works in, or none (on the client).
// Not the real game.
package net.minecraft.util;

import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IWorldPosCallable {
	/** DUMMY */
	IWorldPosCallable field_221489_a = new IWorldPosCallable() {
		@Override
		public <T> Optional<T> func_221484_a(BiFunction<World, BlockPos, T> function) {
			return Optional.empty();
		}
	};

	/** of */
	static IWorldPosCallable func_221488_a(World world, BlockPos pos) {
		return new IWorldPosCallable() {
			@Override
			public <T> Optional<T> func_221484_a(BiFunction<World, BlockPos, T> function) {
				return Optional.ofNullable(function.apply(world, pos));
			}
		};
	}

	/** apply */
	<T> Optional<T> func_221484_a(BiFunction<World, BlockPos, T> function);

	/** applyOrElse */
	default <T> T func_221485_a(BiFunction<World, BlockPos, T> function, T otherwise) {
		return func_221484_a(function).orElse(otherwise);
	}

	/** consume */
	default void func_221486_a(BiConsumer<World, BlockPos> consumer) {
		func_221484_a((world, pos) -> {
			consumer.accept(world, pos);
			return Optional.empty();
		});
	}
}
