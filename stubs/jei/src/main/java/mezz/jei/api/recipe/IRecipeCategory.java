// Stand-in for the JEI API: IRecipeCategory. Not the real mod.
package mezz.jei.api.recipe;

public interface IRecipeCategory<T extends IRecipeWrapper> {
}
