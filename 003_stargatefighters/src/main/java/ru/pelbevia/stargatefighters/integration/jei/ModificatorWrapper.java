/*
 * Adapts one ModificatorRecipe for JEI, holding its ingredient list, its result and the item being
 * modified. IntegrationJEI builds one per recipe, and ModificatorCategory.setRecipe reads the
 * getters to fill its slots.
 */
package ru.pelbevia.stargatefighters.integration.jei;

import java.util.ArrayList;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;

import ru.pelbevia.stargatefighters.recipes.ModificatorRecipe;

public class ModificatorWrapper implements IRecipeWrapper
{

	private ArrayList<ItemStack> inputs;
	private ItemStack output;
	private ItemStack itemForModificate;
	
	public ModificatorWrapper(ModificatorRecipe recipe)
	{
		this.inputs = recipe.getIngredientsList();
		this.output=recipe.getResult();	
		this.itemForModificate= recipe.getItemForModificate();
	}
	
	/**
	 * The item being modified is left out here, so it reaches the screen only through
	 * ModificatorCategory's slot 11.
	 */
	@Override
	public void getIngredients(IIngredients ingredients) 
	{
		ingredients.setInputs(ItemStack.class, this.inputs);
		ingredients.setOutput(ItemStack.class, this.output);
	}


	public ArrayList<ItemStack> getInput()
	{
		return this.inputs;
	}
	
	public ItemStack getOutput()
	{
		return this.output;
	}
	
	public ItemStack getItemForModificate()
	{
		return this.itemForModificate;
	}
}
