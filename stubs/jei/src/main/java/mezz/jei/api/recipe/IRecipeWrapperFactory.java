// Stand-in for the JEI API: makes a recipe's wrapper. Not the real mod.
package mezz.jei.api.recipe;

public interface IRecipeWrapperFactory<T> {
	IRecipeWrapper getRecipeWrapper(T recipe);
}
