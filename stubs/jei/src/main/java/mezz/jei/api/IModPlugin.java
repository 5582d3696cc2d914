// Stand-in for the JEI API: a mod's JEI plugin. Not the real mod.
package mezz.jei.api;

public interface IModPlugin {
	default void registerCategories(mezz.jei.api.recipe.IRecipeCategoryRegistration registry) {
	}

	default void register(IModRegistry registry) {
	}
}
