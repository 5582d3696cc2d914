// Stand-in for Minecraft 1.16.5 / Forge: a test on block states used by world generation. Not the real game.
package net.minecraft.world.gen.feature.template;

import java.util.Random;

import net.minecraft.block.BlockState;

public abstract class RuleTest {
	/** test */
	public abstract boolean func_215181_a(BlockState state, Random random);

	/** A rule known only by name; it matches every non-air state. */
	public static class Named extends RuleTest {
		private final String name;

		public Named(String name) {
			this.name = name;
		}

		@Override
		public boolean func_215181_a(BlockState state, Random random) {
			return !state.func_196958_f();
		}

		@Override
		public String toString() {
			return "RuleTest[" + name + "]";
		}
	}
}
