// Stand-in for Minecraft 1.16.5 / Forge: the kind of a recipe (crafting, smelting...). Not the real game.
package net.minecraft.item.crafting;

public interface IRecipeType<T extends IRecipe<?>> {
	/** CRAFTING */
	IRecipeType<ICraftingRecipe> field_222149_a = func_222147_a("crafting");

	/** register */
	static <T extends IRecipe<?>> IRecipeType<T> func_222147_a(String key) {
		// The type is not added to any registry here, unlike the game, which registers it under
		// the key.
		return new IRecipeType<T>() {
			@Override
			public String toString() {
				return key;
			}
		};
	}
}
