// Stand-in for the JEI API: a recipe as JEI shows it. Not the real mod.
package mezz.jei.api.recipe;

import mezz.jei.api.ingredients.IIngredients;

public interface IRecipeWrapper {
	void getIngredients(IIngredients ingredients);
}
