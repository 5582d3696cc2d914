/*
 * Crafting recipe for SFItems.WAYPOINT_CONTAINER that matches a grid holding exactly one container
 * that passes func_77942_o, exactly one that does not, and nothing else. assemble returns a copy
 * of the first, with func_190920_e setting its count to the number of the others.
 * getRemainingItems puts a single copy of the first back in its slot, so the source stays in the
 * grid. Serializer builds the recipe from its id alone.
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

import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFRecipes;

public class ContainerCloneRecipe implements ICraftingRecipe {
    /**
     * The only state: the ingredients are checked in code, not read from recipe data.
     */
    private final ResourceLocation id;

    public ContainerCloneRecipe(ResourceLocation idIn) {
        id = idIn;
    }

    @Override
    public ResourceLocation func_199560_c() {
        return id;
    }

    /**
     * Scans every slot once. A container that passes func_77942_o fills from, one that fails it
     * fills to, and any other slot that fails func_190926_b rejects the grid. A second stack for
     * either role returns false at once, and a match needs both roles filled.
     */
    public boolean matches(CraftingInventory inv, World level) {
        ItemStack from = ItemStack.field_190927_a;
        ItemStack to = ItemStack.field_190927_a;
        for (int i = 0; i < inv.func_70302_i_(); i++) {

            ItemStack temp = inv.func_70301_a(i);
            if(temp.func_77973_b() == SFItems.WAYPOINT_CONTAINER.get()) {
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
     * Keeps the last flagged container it finds and counts the plain ones. After a successful
     * match that count is 1, so one flagged plus one plain container yields a one-item copy.
     */
    public ItemStack assemble(CraftingInventory inv) {
        ItemStack finalStack = ItemStack.field_190927_a;
        int count = 0;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack temp = inv.func_70301_a(i);
            if(temp.func_77973_b() == SFItems.WAYPOINT_CONTAINER.get()) {
                if (temp.func_77942_o()) {
                    finalStack = temp.func_77946_l();
                } else
                    count++;
            }
        }
        // When no flagged container was seen, finalStack keeps its initial value and is returned
        // as is.
        if(!finalStack.func_190926_b()) {
            finalStack.func_190920_e(count);
        }
        return finalStack;
    }

    //RETURN DATA PRE CLONE
    public NonNullList<ItemStack> getRemainingItems(CraftingInventory inv) {
        // Starts with one entry per slot, each ItemStack.field_190927_a, then fills in container
        // items and the flagged container.
        NonNullList<ItemStack> remainingItems = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);

        for(int i = 0; i < remainingItems.size(); ++i) {
            ItemStack temp = inv.func_70301_a(i);
            if(temp.hasContainerItem()) {
                remainingItems.set(i, temp.getContainerItem());
            } else if(temp.func_77973_b() == SFItems.WAYPOINT_CONTAINER.get() && temp.func_77942_o()) {
                // This branch is reached only when hasContainerItem is false. The copy is cut to
                // count 1 and returned to its slot, and the early return leaves every later slot
                // at its initial entry.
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
        // Reports a fit only when width and height are both at least 3, so a 2 by 2 grid gets
        // false even though the recipe uses two stacks.
        return width >= 3 && height >= 3;
    }

    @Override
    public ItemStack func_77571_b() {
        // Builds a new stack on each call, carrying no data from any ingredient.
        return new ItemStack(SFItems.WAYPOINT_CONTAINER.get());
    }

    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return SFRecipes.CONTAINER_RECIPE.get();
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

    public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<ContainerCloneRecipe> {

        @Override
        public ContainerCloneRecipe func_199425_a_(ResourceLocation recipeID, JsonObject json) {
            return new ContainerCloneRecipe(recipeID);
        }

        @Nullable
        @Override
        public ContainerCloneRecipe func_199426_a_(ResourceLocation recipeID, PacketBuffer buffer) {
            return new ContainerCloneRecipe(recipeID);
        }

        /**
         * Writes nothing, which matches func_199426_a_: it reads nothing and rebuilds from
         * recipeID, just as func_199425_a_ ignores the JSON.
         */
        @Override
        public void func_199427_a_(PacketBuffer buffer, ContainerCloneRecipe recipe) {
        }
    }
}
