// Stand-in for Minecraft 1.16.5 / Forge: a recipe input that matches a set of items. Not the real game.
package net.minecraft.item.crafting;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
	/** EMPTY */
	public static final Ingredient field_193370_a = new Ingredient(new ItemStack[0]);

	private final ItemStack[] matchingStacks;

	protected Ingredient(ItemStack[] stacks) {
		this.matchingStacks = stacks;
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
}
