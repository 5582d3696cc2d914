// Stand-in for the JEI API: IIngredients. Not the real mod.
package mezz.jei.api.ingredients;

public interface IIngredients {
}
