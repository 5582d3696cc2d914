/*
 * Clones a tracker in the crafting grid: a tracker stack for which func_77942_o is true acts as
 * the source, one for which it is false acts as the blank, and the output copies the source with a
 * new internalID while the source returns to its slot. matches checks the grid, assemble builds
 * the output and getRemainingItems hands back the source, each scanning the slots on its own.
 */
package ru.pelbevia.stargatefighters.common.recipes;

import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.IItemProvider;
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
        this.id = idIn;
    }

    public ResourceLocation func_199560_c() {
        return this.id;
    }

    @Override
    public boolean matches(CraftingInventory inv, World level) {
        // A second source or a second blank finds its slot already filled, because func_190926_b
        // is then false, and rejects the grid; any other stack for which func_190926_b is false
        // rejects it too.
        ItemStack from = ItemStack.field_190927_a;
        ItemStack to = ItemStack.field_190927_a;
        for (int i = 0; i < inv.func_70302_i_(); ++i) {
            ItemStack temp = inv.func_70301_a(i);
            if (temp.func_77973_b() == SFItems.TRACKER.get()) {
                if(temp.func_77942_o()){
                    if(!from.func_190926_b())return false;
                    from = temp;
                }else{
                    if(!to.func_190926_b())return false;
                    to = temp;
                }
            }else if(!temp.func_190926_b())
                return false;
        }
        // A grid is accepted only when it holds exactly one source and one blank.
        return !from.func_190926_b() && !to.func_190926_b();
    }

    @Override
    public ItemStack assemble(CraftingInventory inv) {
        ItemStack finalStack = ItemStack.field_190927_a;
        int count = 0;
        for (int i = 0; i < inv.func_70302_i_(); ++i) {
            ItemStack temp = inv.func_70301_a(i);
            if (temp.func_77973_b() == SFItems.TRACKER.get()) {
                if (temp.func_77942_o()) {
                    // The copy keeps the rest of the source's tag data but drops display,
                    // RepairCost and externalID, and gets a fresh internalID from
                    // ItemTracker.generateID.
                    finalStack = temp.func_77946_l();
                    finalStack.func_196083_e("display");
                    finalStack.func_196083_e("RepairCost");
                    finalStack.func_196083_e("externalID");
                    finalStack.func_77978_p().func_74768_a("internalID", ItemTracker.generateID());
                } else
                    count++;
            }
        }
        // count is the number of blanks, so after matches a source plus one blank yields a result
        // of count 1.
        if (!finalStack.func_190926_b()) {
            finalStack.func_190920_e(count);
        }
        return finalStack;
    }

    @Override
    public NonNullList<ItemStack> getRemainingItems(CraftingInventory inv) {
        // Every slot starts as field_190927_a, so the blank is consumed; a slot with a container
        // item gets that item instead.
        NonNullList<ItemStack> remainingItems = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
        for (int i = 0; i < remainingItems.size(); ++i) {
            ItemStack temp = inv.func_70301_a(i);
            if (temp.hasContainerItem()) {
                remainingItems.set(i, temp.getContainerItem());
            } else if (temp.func_77973_b() == SFItems.TRACKER.get() && temp.func_77942_o()) {
                // The source goes back at count 1 so it stays in the grid; the return right after
                // leaves all later slots at field_190927_a.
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
        return width >= 3 && height >= 3;
    }

    @Override
    public ItemStack func_77571_b() {
        return new ItemStack(SFItems.TRACKER.get());
    }

    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return SFRecipes.TRACKER_RECIPE.get();
    }

    /**
     * Both readers ignore their JSON or buffer and the writer writes nothing, so the recipe
     * travels as its ID alone.
     */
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

        @Override
        public void func_199427_a_(PacketBuffer buffer, TrackerCloneRecipe recipe) {
        }
    }
}
