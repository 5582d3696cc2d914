/*
 * Defines the JEI category "stargatefighters:modificator" for ModificatorWrapper recipes over a
 * 176 by 133 background from modificator_gui.png. setRecipe lays out two columns of four input
 * slots, a central output and a central slot for the item being modified, then fills them from the
 * wrapper.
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
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

import ru.pelbevia.stargatefighters.integration.jei.ModificatorWrapper;

public class ModificatorCategory implements IRecipeCategory<ModificatorWrapper>
{
	public static final String UID = "stargatefighters:modificator";
	private final IDrawableStatic bg;

	public ModificatorCategory(IGuiHelper guiHelper)
	{
		this.bg = guiHelper.createDrawable(new ResourceLocation("stargatefighters", "textures/gui/modificator_gui.png"), 0, 0, 176, 133);
	}
	
	@Override
	public String getUid() 
	{
		return UID;
	}

	@Override
	public String getTitle()
	{
		return I18n.func_74838_a("jei.category.modification");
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

	@Override
	public void setRecipe(IRecipeLayout layout, ModificatorWrapper recipes, IIngredients ingredients) 
	{
		IGuiItemStackGroup isg = layout.getItemStacks();
		
		// Moves every slot up 36 pixels, so slot 0 at 57 lands at y 21 and slot 7 at 142 lands at
		// y 106.
		int decrease=36;
		
		isg.init(0, true, 152, 57-decrease);
		isg.init(1, true, 152, 84-decrease);
		isg.init(2, true, 152, 113-decrease);
		isg.init(3, true, 152, 142-decrease);
		isg.init(4, true, 6, 57-decrease);
		isg.init(5, true,  6, 84-decrease);
		isg.init(6, true, 6, 113-decrease);
		isg.init(7, true, 6, 142-decrease);

		// The output sits at (81, 17), with the modified item below it at (81, 48).
		isg.init(10, false, 81, 53-decrease);
		isg.init(11, true, 81, 84-decrease);

		isg.set(11, recipes.getItemForModificate());
		
		// Input i goes into slot i+1, so a three-item list fills slots 1, 2 and 3 at x 152 and y
		// 48, 77 and 106.
		for(int i=0; i<recipes.getInput().size(); i++)
		{
			isg.set(i+1, (ItemStack) recipes.getInput().get(i));
		}
		
		isg.set(10, recipes.getOutput());
	}
}
