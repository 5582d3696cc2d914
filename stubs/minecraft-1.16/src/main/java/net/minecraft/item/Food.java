// Stand-in for Minecraft 1.16.5 / Forge: food values of an edible item (the stand-in keeps none). Not the real game.
package net.minecraft.item;

public class Food {
	public static class Builder {
		/** hunger */
		public Food.Builder func_221456_a(int value) {
			return this;
		}

		/** saturation */
		public Food.Builder func_221454_a(float saturation) {
			return this;
		}

		/** build */
		public Food func_221453_d() {
			// Unlike the game, the hunger and saturation set above are not kept.
			return new Food();
		}
	}
}
