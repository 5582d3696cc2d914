/*
 * Slot bound to a TileEntityModificator that accepts the TRACKER and the input item of every
 * registered modificator recipe. In func_190901_a, a stack that matches a recipe input sets slot
 * 10 of the modificator to ItemStack.field_190927_a. On the client, func_82869_a sends the
 * modificator's func_189515_b data, position and dimension to the server before returning Slot's
 * own answer. Recipes are read from SFRecipeManager on each call, so recipes registered later
 * apply at once.
 */
package ru.pelbevia.stargatefighters.slots;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityModificator;
import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.packets.CPacketSyncTileEntity;
import ru.pelbevia.stargatefighters.recipes.ModificatorRecipe;
import ru.pelbevia.stargatefighters.recipes.SFRecipeManager;
import ru.pelbevia.stargatefighters.utils.handlers.PacketHandler;

public class SlotModificate extends Slot
{
    public SlotModificate(IInventory inventory, int id, int xPos, int yPos)
    {
        super(inventory, id, xPos, yPos);
    }

    @Override
    public ItemStack func_190901_a(EntityPlayer thePlayer, ItemStack stack)
    {
        // Stacks whose item is Items.field_190931_a or the TRACKER skip the recipe scan, so a
        // TRACKER never changes slot 10.
        if(!stack.func_77973_b().equals(Items.field_190931_a)&&!stack.func_77973_b().equals(InitItems.TRACKER))
        {
            if(field_75224_c instanceof TileEntity)
            {
                TileEntity tile = (TileEntity) field_75224_c;
                if(tile instanceof TileEntityModificator)
                {
                    TileEntityModificator mod = (TileEntityModificator) tile;
                    for (ModificatorRecipe recipe : SFRecipeManager.getModificateRecipes())
                    {
                        // Compares whole stacks with func_77969_a; when several recipes match,
                        // slot 10 is simply written again with the same value.
                        if(stack.func_77969_a(recipe.getItemForModificate()))
                        {
                            mod.func_70299_a(10, ItemStack.field_190927_a);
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
        // The sync packet is sent only when field_72995_K is true on the player's field_70170_p;
        // the last argument is always false here.
        if(playerIn.field_70170_p.field_72995_K)
        {
            if(field_75224_c instanceof TileEntityModificator)
            {
                TileEntityModificator modTile = (TileEntityModificator) field_75224_c;
                PacketHandler.INSTANCE.sendToServer(new CPacketSyncTileEntity(modTile.func_189515_b(new NBTTagCompound()), modTile.func_174877_v(), modTile.func_145831_w().field_73011_w.getDimension(), false));
            }
        }
        return super.func_82869_a(playerIn);
    }

    public boolean func_75214_a(ItemStack itemstack)
    {
        {
            List<ItemStack> solvents = new ArrayList<ItemStack>();

            solvents.add(new ItemStack(InitItems.TRACKER));

            // Only the recipe input's func_77973_b is kept, so any stack of that item passes
            // whatever its count or tags, even though func_190901_a compares whole stacks.
            for(ModificatorRecipe recipe : SFRecipeManager.getModificateRecipes())
            {
                solvents.add(new ItemStack(recipe.getItemForModificate().func_77973_b()));
            }

            for (ItemStack solvent : solvents)
            {
                if (itemstack.func_77973_b() == solvent.func_77973_b())
                {
                    return true;
                }
            }
            return false;
        }
    }
}
