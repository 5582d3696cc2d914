/*
 * Describes a recipe that turns one base item plus up to eight ingredient stacks into a result
 * stack.
 */
package ru.pelbevia.stargatefighters.recipes;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;

public class ModificatorRecipe {

	private ArrayList<ItemStack> ingredients = new ArrayList<ItemStack>();
	private ItemStack stackResult;
	private ItemStack stackMod;
	
	public ModificatorRecipe(ItemStack result) {
		this.stackResult = result;
	}
	
	public void addIngredient(ItemStack ingredient) {
		// Ingredients past the eighth are dropped without error, and duplicates each take a place.
		if(ingredients.size() < 8) {
			this.ingredients.add(ingredient);
		}
	}
	
	public void setItemForModificate(ItemStack stack) {
		// Only the first non-null stack sticks, and later calls are ignored.
		if(stackMod == null)
			this.stackMod = stack;
	}
	
	public ItemStack getItemForModificate() {
		return this.stackMod;
	}
	
	public ArrayList<ItemStack> getIngredientsList(){
		return this.ingredients;
	}
	
	public ItemStack getResult() {
		return this.stackResult;
	}
}
