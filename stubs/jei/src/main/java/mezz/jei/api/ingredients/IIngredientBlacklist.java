// Stand-in for the JEI API: the ingredients JEI hides. Not the real mod.
package mezz.jei.api.ingredients;

public interface IIngredientBlacklist {
	<V> void addIngredientToBlacklist(V ingredient);
}
