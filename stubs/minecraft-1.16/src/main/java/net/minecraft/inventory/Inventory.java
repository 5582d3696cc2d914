// Stand-in for Minecraft 1.16.5 / Forge: simple list-backed inventory. Not the real game.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class Inventory implements IInventory {
	private final int slotsCount;
	private final NonNullList<ItemStack> inventoryContents;

	public Inventory(int numSlots) {
		this.slotsCount = numSlots;
		this.inventoryContents = NonNullList.func_191197_a(numSlots, ItemStack.field_190927_a);
	}

	@Override
	public int func_70302_i_() {
		return slotsCount;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return index >= 0 && index < inventoryContents.size() ? inventoryContents.get(index) : ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = ItemStackHelper.func_188382_a(inventoryContents, index, count);
		if (!stack.func_190926_b()) func_70296_d();
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		inventoryContents.set(index, stack);
		if (!stack.func_190926_b() && stack.func_190916_E() > func_70297_j_()) stack.func_190920_e(func_70297_j_());
		func_70296_d();
	}

	/**
	 * Empty in this stub; the game's Inventory tells each change listener registered on it.
	 */
	@Override
	public void func_70296_d() {
	}
}
