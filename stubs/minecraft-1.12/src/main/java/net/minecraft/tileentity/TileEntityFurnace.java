// Stand-in for Minecraft 1.12.2 / Forge: a furnace: slot 0 the input, 1 the fuel, 2 the result; it burns fuel and smelts
// one input in 200 ticks by FurnaceRecipes. Not the real game.
package net.minecraft.tileentity;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;

public class TileEntityFurnace extends TileEntity implements ITickable {
	private final NonNullList<ItemStack> furnaceItemStacks = NonNullList.func_191197_a(3, ItemStack.field_190927_a);
	private int furnaceBurnTime;
	private int cookTime;

	public ItemStack func_70301_a(int index) {
		return furnaceItemStacks.get(index);
	}

	public void func_70299_a(int index, ItemStack stack) {
		furnaceItemStacks.set(index, stack);
	}

	/** Ticks a fuel burns for: coal 1600, anything else none. */
	public static int func_145952_a(ItemStack stack) {
		return stack.func_77973_b() == Items.field_151044_h ? 1600 : 0;
	}

	@Override
	public void func_73660_a() {
		if (field_145850_b.field_72995_K)
			return;
		if (furnaceBurnTime > 0)
			furnaceBurnTime--;
		ItemStack input = furnaceItemStacks.get(0), output = furnaceItemStacks.get(2);
		ItemStack result = input.func_190926_b() ? ItemStack.field_190927_a : FurnaceRecipes.func_77602_a().func_151395_a(input);
		boolean fits = !result.func_190926_b() && (output.func_190926_b()
				|| output.func_77969_a(result) && output.func_190916_E() + result.func_190916_E() <= output.func_77976_d());
		if (furnaceBurnTime == 0 && fits && func_145952_a(furnaceItemStacks.get(1)) > 0) {
			furnaceBurnTime = func_145952_a(furnaceItemStacks.get(1));
			furnaceItemStacks.get(1).func_190918_g(1);
		}
		if (furnaceBurnTime > 0 && fits) {
			if (++cookTime == 200) {
				cookTime = 0;
				if (output.func_190926_b())
					furnaceItemStacks.set(2, result.func_77946_l());
				else
					output.func_190917_f(result.func_190916_E());
				input.func_190918_g(1);
			}
		} else
			cookTime = 0;
	}
}
