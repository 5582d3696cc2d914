/*
 * Defines the JEI category for BasicRecipe wrappers under the id "stargatefighters:basic", which
 * IntegrationJEI uses to file those recipes and the shield core catalyst. It draws a fixed
 * background and places one input slot and one output slot wherever each wrapper's coordinates
 * say.
 */
package ru.pelbevia.stargatefighters.integration.jei.categories;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

import ru.pelbevia.stargatefighters.integration.jei.BasicWrapper;

public class BasicCategory implements IRecipeCategory<BasicWrapper>
{
	public static final String UID = "stargatefighters:basic";
	private IDrawableStatic bg;

	private IGuiHelper helper;
	
	public BasicCategory(IGuiHelper guiHelper)
	{
		this.helper=guiHelper;
		// Cuts a 176 by 150 region starting 40 pixels from the left edge of beacon_charge.png, and
		// wrapper coordinates are measured within this region.
		this.bg = guiHelper.createDrawable(new ResourceLocation("stargatefighters", "textures/gui/beacon_charge.png"), 40, 0, 176, 150);
	}

	
	@Override
	public String getUid() 
	{
		return UID;
	}

	@Override
	public String getTitle() 
	{
		return I18n.func_74838_a("jei.category.basic");
	}

	@Override
	public String getModName()
	{
		return "Stargate Fighters";
	}

	@Override
	public IDrawable getBackground() 
	{
		return this.bg;
	}

	@Override
	public void drawExtras(Minecraft mc) 
	{

	}

	/**
	 * Slots are initialised before they are set. Slot 0 is the input and slot 1 the output, with
	 * stacks taken straight from the wrapper's getters.
	 */
	@Override
	public void setRecipe(IRecipeLayout layout, BasicWrapper recipes, IIngredients ingredients) 
	{
		IGuiItemStackGroup isg = layout.getItemStacks();
		
		isg.init(0, true, recipes.getInputX(), recipes.getInputY());
		isg.init(1, false, recipes.getOutputX(), recipes.getOutputY());

		isg.set(0, recipes.getInput());
		isg.set(1, recipes.getOutput());
	}
}
