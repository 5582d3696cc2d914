// Stand-in for the JEI API: where a plugin registers recipes, their wrappers and catalysts. Not the real mod.
package mezz.jei.api;

import java.util.Collection;

import mezz.jei.api.recipe.IRecipeWrapperFactory;

public interface IModRegistry {
	IJeiHelpers getJeiHelpers();

	void addRecipes(Collection<?> recipes, String recipeCategoryUid);

	<T> void handleRecipes(Class<T> recipeClass, IRecipeWrapperFactory<T> factory, String recipeCategoryUid);

	void addRecipeCatalyst(Object catalystIngredient, String... recipeCategoryUids);
}
