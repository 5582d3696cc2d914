/*
 * Crafting recipe for SFItems.TRACKER with a two-role grid rule: exactly one tracker that passes
 * func_77942_o, exactly one that does not, and no other items. assemble copies the first tracker,
 * applies func_196083_e with "display", "RepairCost" and "externalID", and puts a value from
 * ItemTracker.generateID() under "internalID". getRemainingItems puts the source tracker back in
 * its slot with count 1. Serializer needs only the recipe id.
 */
package ru.pelbevia.stargatefighters.common.recipes;

import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

import ru.pelbevia.stargatefighters.common.items.ItemTracker;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFRecipes;

public class TrackerCloneRecipe implements ICraftingRecipe {
    private final ResourceLocation id;

    public TrackerCloneRecipe(ResourceLocation idIn) {
        id = idIn;
    }

    @Override
    public ResourceLocation func_199560_c() {
        return id;
    }

    /**
     * from takes the single tracker that passes func_77942_o and to takes the single one that
     * fails it. A duplicate in either role, or any other slot that fails func_190926_b, returns
     * false.
     */
    public boolean matches(CraftingInventory inv, World level) {
        ItemStack from = ItemStack.field_190927_a;
        ItemStack to = ItemStack.field_190927_a;
        for (int i = 0; i < inv.func_70302_i_(); i++) {

            ItemStack temp = inv.func_70301_a(i);
            if(temp.func_77973_b() == SFItems.TRACKER.get()) {
                if (temp.func_77942_o()) {

                    if(!from.func_190926_b()) return false;
                    from = temp;
                } else {
                    if(!to.func_190926_b()) return false;
                    to = temp;
                }
            } else if(!temp.func_190926_b())
                return false;
        }
        return !from.func_190926_b() && !to.func_190926_b();
    }

    /**
     * Edits happen on a copy made by func_77946_l, so the grid's source stack is left as it was.
     */
    public ItemStack assemble(CraftingInventory inv) {
        ItemStack finalStack = ItemStack.field_190927_a;
        int count = 0;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack temp = inv.func_70301_a(i);
            if(temp.func_77973_b() == SFItems.TRACKER.get()) {
                if (temp.func_77942_o()) {
                    finalStack = temp.func_77946_l();
                    finalStack.func_196083_e("display");
                    finalStack.func_196083_e("RepairCost");
                    finalStack.func_196083_e("externalID");
                    // ItemTracker.generateID() is called again on every assemble, so the results
                    // of separate calls on the same grid need not share an internalID.
                    finalStack.func_77978_p().func_74768_a("internalID", ItemTracker.generateID());
                } else
                    count++;
            }
        }
        if(!finalStack.func_190926_b()) {
            // In a matched grid count is 1, so one flagged tracker and one plain tracker give a
            // one-item result.
            finalStack.func_190920_e(count);
        }
        return finalStack;
    }

    //RETURN DATA PRE CLONE
    public NonNullList<ItemStack> getRemainingItems(CraftingInventory inv) {
        // Every slot starts at ItemStack.field_190927_a; only container items and the flagged
        // tracker replace that entry.
        NonNullList<ItemStack> remainingItems = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);

        for(int i = 0; i < remainingItems.size(); ++i) {
            ItemStack temp = inv.func_70301_a(i);
            if(temp.hasContainerItem()) {
                remainingItems.set(i, temp.getContainerItem());
            } else if(temp.func_77973_b() == SFItems.TRACKER.get() && temp.func_77942_o()) {
                // The kept copy comes from the grid stack, not from assemble's result, so it keeps
                // the source's internalID and other keys. Its count is forced to 1, and the early
                // return leaves later slots at their initial entry.
                ItemStack kept = temp.func_77946_l();
                kept.func_190920_e(1);
                remainingItems.set(i, kept);
                return remainingItems;
            }
        }

        return remainingItems;
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        // Both width and height must be at least 3, so smaller grids never offer this recipe.
        return width >= 3 && height >= 3;
    }

    @Override
    public ItemStack func_77571_b() {
        // A plain new tracker built on each call, with no data from the ingredients.
        return new ItemStack(SFItems.TRACKER.get());
    }

    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return SFRecipes.TRACKER_RECIPE.get();
    }

    // Recipe interface entry points delegating to the methods above
    @Override
    public NonNullList<ItemStack> func_179532_b(CraftingInventory inventory) {
        return getRemainingItems(inventory);
    }

    @Override
    public ItemStack func_77572_b(CraftingInventory inventory) {
        return assemble(inventory);
    }

    @Override
    public boolean func_77569_a(CraftingInventory inventory, World world) {
        return matches(inventory, world);
    }

    public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<TrackerCloneRecipe> {

        @Override
        public TrackerCloneRecipe func_199425_a_(ResourceLocation recipeID, JsonObject json) {
            return new TrackerCloneRecipe(recipeID);
        }

        @Nullable
        @Override
        public TrackerCloneRecipe func_199426_a_(ResourceLocation recipeID, PacketBuffer buffer) {
            return new TrackerCloneRecipe(recipeID);
        }

        /**
         * No fields are written and func_199426_a_ reads none, so the network form carries nothing
         * beyond the recipe id.
         */
        @Override
        public void func_199427_a_(PacketBuffer buffer, TrackerCloneRecipe recipe) {
        }
    }
}
