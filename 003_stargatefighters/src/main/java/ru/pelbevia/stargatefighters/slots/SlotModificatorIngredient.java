/*
 * Slot bound to a TileEntityModificator that accepts any stack. In func_190901_a, each recipe
 * whose result matches what slot 10 holds and whose ingredient list mod.contains does not report
 * sets slot 10 to ItemStack.field_190927_a. Slot's own handling then runs.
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

public class SlotModificatorIngredient extends Slot
{
    public SlotModificatorIngredient(IInventory inventory, int id, int xPos, int yPos)
    {
        super(inventory, id, xPos, yPos);
    }

    public boolean func_75214_a(ItemStack itemstack)
    {
        // True for every stack, whatever its item.
        return true;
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
                        for (ModificatorRecipe recipe : SFRecipeManager.getModificateRecipes())
                        {
                            // Example: slot 10 holds recipe R's result; if mod.contains(R's
                            // ingredients) returns false, slot 10 is reset, and if it returns
                            // true, slot 10 is kept. This is checked for every recipe on each
                            // call.
                            if(recipe.getResult().func_77969_a(mod.func_70301_a(10))&&!mod.contains(recipe.getIngredientsList()))
                            {
                                mod.func_70299_a(10, ItemStack.field_190927_a);
                            }
                        }
                    }
                }
            }
        return super.func_190901_a(thePlayer, stack);
    }

}
