// Stand-in for Minecraft 1.16.5 / Forge: a recipe input that matches a set of items. Not the real game.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public class Ingredient implements Predicate<ItemStack> {
	/** EMPTY */
	public static final Ingredient field_193370_a = new Ingredient(new ItemStack[0]);

	private final ItemStack[] matchingStacks;

	protected Ingredient(ItemStack[] stacks) {
		this.matchingStacks = stacks;
	}

	/** getMatchingStacks */
	public ItemStack[] func_193365_a() {
		return matchingStacks;
	}

	@Override
	public boolean test(@Nullable ItemStack stack) {
		if (stack == null) return false;
		if (matchingStacks.length == 0) return stack.func_190926_b();
		for (ItemStack s : matchingStacks) {
			if (s.func_77973_b() == stack.func_77973_b()) return true;
		}
		return false;
	}

	/** hasNoMatchingItems */
	public boolean func_203189_d() {
		return matchingStacks.length == 0;
	}

	/** fromItems */
	public static Ingredient func_199804_a(IItemProvider... items) {
		List<ItemStack> stacks = new ArrayList<>();
		for (IItemProvider item : items) stacks.add(new ItemStack(item));
		return new Ingredient(stacks.toArray(new ItemStack[0]));
	}

	/** fromStacks */
	public static Ingredient func_193369_a(ItemStack... stacks) {
		List<ItemStack> list = new ArrayList<>();
		for (ItemStack stack : stacks) {
			if (!stack.func_190926_b()) list.add(stack);
		}
		return list.isEmpty() ? field_193370_a : new Ingredient(list.toArray(new ItemStack[0]));
	}
}
