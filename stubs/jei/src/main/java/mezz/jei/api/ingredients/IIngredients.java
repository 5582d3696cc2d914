// Stand-in for the JEI API: a recipe's inputs and outputs. Not the real mod.
package mezz.jei.api.ingredients;

import java.util.List;

public interface IIngredients {
	<T> void setInput(Class<? extends T> ingredientClass, T input);

	<T> void setInputs(Class<? extends T> ingredientClass, List<T> input);

	<T> void setOutput(Class<? extends T> ingredientClass, T output);
}
