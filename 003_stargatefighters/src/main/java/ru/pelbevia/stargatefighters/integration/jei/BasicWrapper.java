/*
 * Adapts one BasicRecipe for JEI. The constructor copies the recipe's stacks, background, slot
 * coordinates and title key once. getIngredients hands JEI the single input and output, and
 * BasicCategory.setRecipe reads the coordinate getters to place both slots. IntegrationJEI creates
 * one wrapper per recipe through handleRecipes.
 */
package ru.pelbevia.stargatefighters.integration.jei;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import ru.pelbevia.stargatefighters.recipes.BasicRecipe;

public class BasicWrapper implements IRecipeWrapper
{
	private final ItemStack input;
	private final ItemStack output;
	private final ResourceLocation background;
	private final int outputX;
	private final int outputY;
	private final int inputX;
	private final int inputY;
	private String titleKey = "";

	/**
	 * The int coordinates are copied here only, so later changes to the recipe's coordinates do
	 * not reach an existing wrapper.
	 */
	public BasicWrapper(BasicRecipe recipe)
	{
		this.output=recipe.getOutput();
		this.input = recipe.getInput();
		this.background = recipe.getBackground();
		this.inputX = recipe.getInputX();
		this.inputY = recipe.getInputY();
		this.outputX = recipe.getOutputX();
		this.outputY = recipe.getOutputY();
		this.titleKey = recipe.getTitleKey();
	}
	
	/**
	 * Both stacks go in as ItemStack ingredients, while the coordinates only affect layout.
	 */
	@Override
	public void getIngredients(IIngredients ingredients) 
	{
		ingredients.setInput(ItemStack.class, this.input);
		ingredients.setOutput(ItemStack.class, this.output);
	}

	public ItemStack getInput()
	{
		return this.input;
	}
	
	public ItemStack getOutput()
	{
		return this.output;
	}
	
	public ResourceLocation getBackground()
	{
		return this.background;
	}
	
	public int getInputX()
	{
		return this.inputX;
	}
	
	public int getInputY()
	{
		return this.inputY;
	}
	
	public int getOutputX()
	{
		return this.outputX;
	}
	
	public int getOutputY()
	{
		return this.outputY;
	}
	public String getTitleKey() {
		return this.titleKey;
	}
}
