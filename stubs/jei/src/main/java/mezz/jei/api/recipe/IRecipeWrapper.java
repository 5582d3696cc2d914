// Stand-in for the JEI API: IRecipeWrapper. Not the real mod.
package mezz.jei.api.recipe;

public interface IRecipeWrapper {
}
