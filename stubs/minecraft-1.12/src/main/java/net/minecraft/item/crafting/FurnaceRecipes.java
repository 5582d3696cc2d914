// Stand-in for Minecraft 1.12.2 / Forge: the furnace's recipes: input, result and experience. Not the real game.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
	private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
	private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<>();
	private final Map<ItemStack, Float> experienceList = new LinkedHashMap<>();

	public static FurnaceRecipes func_77602_a() {
		return INSTANCE;
	}

	/** addSmeltingRecipe; as in the game, a second recipe for the same input is ignored. */
	public void func_151394_a(ItemStack input, ItemStack result, float experience) {
		if (!func_151395_a(input).func_190926_b())
			return;
		smeltingList.put(input, result);
		experienceList.put(result, experience);
	}

	public Map<ItemStack, ItemStack> func_77599_b() {
		return smeltingList;
	}

	/** The result of smelting the stack, or EMPTY. */
	public ItemStack func_151395_a(ItemStack stack) {
		for (Map.Entry<ItemStack, ItemStack> e : smeltingList.entrySet())
			if (e.getKey().func_77969_a(stack))
				return e.getValue();
		return ItemStack.field_190927_a;
	}
}
