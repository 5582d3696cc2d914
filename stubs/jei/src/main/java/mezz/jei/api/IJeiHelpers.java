// Stand-in for the JEI API: JEI's helpers. Not the real mod.
package mezz.jei.api;

import mezz.jei.api.ingredients.IIngredientBlacklist;

public interface IJeiHelpers {
	IGuiHelper getGuiHelper();

	IIngredientBlacklist getIngredientBlacklist();
}
