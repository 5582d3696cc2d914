// Stand-in for Minecraft 1.16.5 / Forge: helpers for lists of stacks (split a slot). Not the real game.
package net.minecraft.inventory;

import java.util.List;

import net.minecraft.item.ItemStack;

public class ItemStackHelper {
	/** getAndSplit */
	public static ItemStack func_188382_a(List<ItemStack> stacks, int index, int amount) {
		if (index < 0 || index >= stacks.size() || stacks.get(index).func_190926_b() || amount <= 0) return ItemStack.field_190927_a;
		return stacks.get(index).func_77979_a(amount);
	}
}
