/*
 * Output slot of a TileEntityModificator. func_75214_a always returns false, and func_82869_a
 * returns the negation of the public isBlocked flag. In func_190901_a, every recipe whose result
 * matches the handled stack has its ingredient list passed to mod.removeItemsFromRecipe before
 * Slot's default handling runs.
 */
package ru.pelbevia.stargatefighters.slots;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityModificator;
import ru.pelbevia.stargatefighters.recipes.ModificatorRecipe;
import ru.pelbevia.stargatefighters.recipes.SFRecipeManager;

public class SlotModificatorOutput extends Slot
{
    /**
     * Public and mutable; false by default, so func_82869_a returns true until some holder of the
     * slot sets it.
     */
    public boolean isBlocked = false;
    public SlotModificatorOutput(IInventory inventory, int id, int xPos, int yPos)
    {
        super(inventory, id, xPos, yPos);
    }

    public boolean func_75214_a(ItemStack itemstack)
    {
        return false;
    }

    @Override
    public ItemStack func_190901_a(EntityPlayer thePlayer, ItemStack stack)
    {
        if(!stack.func_77973_b().equals(Items.field_190931_a))
        {
            if(field_75224_c instanceof TileEntity)
            {
                TileEntity tile = (TileEntity) field_75224_c;
                if(tile instanceof TileEntityModificator)
                {
                    TileEntityModificator mod = (TileEntityModificator) tile;
                    // Each matching recipe triggers its own removal, so two recipes with the same
                    // result both remove their ingredients.
                    for (ModificatorRecipe recipe : SFRecipeManager.getModificateRecipes())
                    {
                        if(recipe.getResult().func_77969_a(stack))
                        {
                            mod.removeItemsFromRecipe(recipe.getIngredientsList());
                        }
                    }
                }
            }
        }
        return super.func_190901_a(thePlayer, stack);
    }

    @Override
    public boolean func_82869_a(EntityPlayer playerIn)
    {
        // Replaces Slot's check entirely; the superclass result is never consulted.
        return !isBlocked;
    }
}
