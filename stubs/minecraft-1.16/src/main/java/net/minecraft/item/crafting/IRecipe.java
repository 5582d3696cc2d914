// Stand-in for Minecraft 1.16.5 / Forge: a recipe over an inventory of type C. Not the real game.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public interface IRecipe<C extends IInventory> {
	/** matches */
	boolean func_77569_a(C inv, World worldIn);

	/** getCraftingResult */
	ItemStack func_77572_b(C inv);

	/** canFit */
	boolean func_194133_a(int width, int height);

	/** getRecipeOutput */
	ItemStack func_77571_b();

	/** getRemainingItems: each slot's container item, else empty */
	default NonNullList<ItemStack> func_179532_b(C inv) {
		NonNullList<ItemStack> list = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
		for (int i = 0; i < list.size(); i++) {
			ItemStack stack = inv.func_70301_a(i);
			if (stack.hasContainerItem()) list.set(i, stack.getContainerItem());
		}
		return list;
	}

	/** getId */
	ResourceLocation func_199560_c();

	/** getSerializer */
	IRecipeSerializer<?> func_199559_b();

	/** getType */
	IRecipeType<?> func_222127_g();
}
