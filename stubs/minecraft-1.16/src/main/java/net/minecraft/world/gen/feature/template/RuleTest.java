// Stand-in for Minecraft 1.16.5 / Forge: a test on block states used by world generation. Not the real game.
package net.minecraft.world.gen.feature.template;

import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;

public abstract class RuleTest {
	/** test: whether world generation may replace the state */
	public abstract boolean func_215181_a(BlockState state, Random rand);

	/** A named rule (the game's block tags) that matches the states its predicate accepts. */
	public static class Named extends RuleTest {
		private final String name;
		private final Predicate<BlockState> matches;

		public Named(String name, Predicate<BlockState> matches) {
			this.name = name;
			this.matches = matches;
		}

		@Override
		public boolean func_215181_a(BlockState state, Random rand) {
			return matches.test(state);
		}

		@Override
		public String toString() {
			return "RuleTest[" + name + "]";
		}
	}
}
