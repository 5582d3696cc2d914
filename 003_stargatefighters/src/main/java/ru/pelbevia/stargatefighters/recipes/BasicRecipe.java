/*
 * Holds one display recipe: an input stack, an output stack, a background image, a title
 * translation key and pixel positions for the input and output slots, all fixed by the constructor
 * except the slot positions.
 */
package ru.pelbevia.stargatefighters.recipes;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class BasicRecipe {

	private ItemStack input;
	private ItemStack output;
	private ResourceLocation background;
	private int outputX = 0;
	private int outputY = 0;
	
	private int inputX = 0;
	private int inputY = 0;
	private String titleKey;
	
	/***
	 * 
	 * @param input - the main input item
	 * @param output - the main output item
	 * @param background - background image
	 * @param titleKey - title translation key
	 */
	public BasicRecipe(ItemStack input, ItemStack output, ResourceLocation background, String titleKey, int inputX, int inputY, int outputX, int outputY) {
		// The coordinate arguments come as the input pair first and then the output pair, the
		// reverse of the field order above; SFRecipeManager passes 80, 120 for input and 80, 17
		// for output.
		this.input = input;
		this.output = output;
		this.background = background;
		this.titleKey = titleKey;
		
		this.inputX = inputX;
		this.inputY = inputY;
		
		this.outputX = outputX;
		this.outputY = outputY;
	}
	
	/**
	 * true moves the output slot and false the input slot; the other pair keeps its values.
	 */
	public void setSlotCoords(boolean isOutput, int x, int y) {
		if(isOutput) {
			this.outputX = x;
			this.outputY = y;
		}else {
			this.inputX = x;
			this.inputY = y;
		}
	}
	
	public ItemStack getInput() {
		return this.input;
	}
	
	public ResourceLocation getBackground() {
		return this.background;
	}
	
	public ItemStack getOutput() {
		return this.output;
	}

	public int getInputX() {
		return inputX;
	}

	public int getInputY() {
		return inputY;
	}

	public int getOutputX() {
		return outputX;
	}

	public int getOutputY() {
		return outputY;
	}
	
	public String getTitleKey() {
		return this.titleKey;
	}
}
