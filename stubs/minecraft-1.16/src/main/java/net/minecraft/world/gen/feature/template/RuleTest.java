// Stand-in for Minecraft 1.16.5 / Forge: a test on block states used by world generation. Not the real game.
package net.minecraft.world.gen.feature.template;

public abstract class RuleTest {
	/** A rule known only by name; it matches every non-air state. */
	public static class Named extends RuleTest {
		private final String name;

		public Named(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return "RuleTest[" + name + "]";
		}
	}
}
