package ru.pelbevia.stargatefighters.integration.jei;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import ru.pelbevia.stargatefighters.init.InitBlocks;
import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.integration.jei.categories.BasicCategory;
import ru.pelbevia.stargatefighters.integration.jei.categories.ModificatorCategory;
import ru.pelbevia.stargatefighters.recipes.BasicRecipe;
import ru.pelbevia.stargatefighters.recipes.ModificatorRecipe;
import ru.pelbevia.stargatefighters.recipes.SFRecipeManager;

@JEIPlugin
public class IntegrationJEI implements IModPlugin
{
	
	@Override
	public void registerCategories(IRecipeCategoryRegistration registry) 
	{
		// These UIDs must match the ones that register adds recipes under.
		registry.addRecipeCategories(new ModificatorCategory(registry.getJeiHelpers().getGuiHelper()));
		registry.addRecipeCategories(new BasicCategory(registry.getJeiHelpers().getGuiHelper()));
		// Each JEI start (again on a reload) comes here first with a fresh registry, which register fills once.
		SFRecipeManager.isRegisteredbyJei = false;
	}
	
	@Override
	public void register(IModRegistry registry) 
	{
		// The static flag lets this body run only once for each JEI start. A second call to the same
		// registry adds no recipes, catalysts or blacklist entries again.
		if(!SFRecipeManager.isRegisteredbyJei)
		{
			registry.addRecipes(SFRecipeManager.getModificateRecipes(), ModificatorCategory.UID);
			registry.handleRecipes(ModificatorRecipe.class, (recipe ->  new ModificatorWrapper(recipe)), ModificatorCategory.UID);
			registry.addRecipeCatalyst(new ItemStack(InitBlocks.ITEM_MODIFICATOR), ModificatorCategory.UID);
			
			registry.addRecipes(SFRecipeManager.getBasicRecipes(), BasicCategory.UID);
			registry.handleRecipes(BasicRecipe.class, (recipe ->  new BasicWrapper(recipe)), BasicCategory.UID);
			registry.addRecipeCatalyst(new ItemStack(InitItems.SHIELD_CORE), BasicCategory.UID);
			
			// WILDCARD_VALUE hides every metadata variant of these items from the ingredient list,
			// not just metadata 0.
			registry.getJeiHelpers().getIngredientBlacklist().addIngredientToBlacklist(new ItemStack(InitItems.DEBUG_STICK, 1, OreDictionary.WILDCARD_VALUE));
			registry.getJeiHelpers().getIngredientBlacklist().addIngredientToBlacklist(new ItemStack(InitItems.PERSONAL_SHIELD_ACTIVATED, 1, OreDictionary.WILDCARD_VALUE));
			// This is set last, so if any registration above throws, the flag stays false and the
			// next call retries everything.
			SFRecipeManager.isRegisteredbyJei=true;
		}
	}
}
