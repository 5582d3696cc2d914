// Stand-in for Minecraft 1.16.5 / Forge: simple list-backed inventory. Not the real game.
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class Inventory implements IInventory {
	private final int slotsCount;
	private final NonNullList<ItemStack> inventoryContents;

	public Inventory(int numSlots) {
		this.slotsCount = numSlots;
		this.inventoryContents = NonNullList.func_191197_a(numSlots, ItemStack.field_190927_a);
	}

	public Inventory(ItemStack... stacks) {
		this.slotsCount = stacks.length;
		this.inventoryContents = NonNullList.func_191197_a(stacks.length, ItemStack.field_190927_a);
		for (int i = 0; i < stacks.length; i++) inventoryContents.set(i, stacks[i]);
	}

	@Override
	public int func_70302_i_() {
		return slotsCount;
	}

	@Override
	public boolean func_191420_l() {
		for (ItemStack stack : inventoryContents) {
			if (!stack.func_190926_b()) return false;
		}
		return true;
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
	public ItemStack func_70304_b(int index) {
		ItemStack stack = func_70301_a(index);
		if (stack.func_190926_b()) return ItemStack.field_190927_a;
		inventoryContents.set(index, ItemStack.field_190927_a);
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		inventoryContents.set(index, stack);
		if (!stack.func_190926_b() && stack.func_190916_E() > func_70297_j_()) stack.func_190920_e(func_70297_j_());
		func_70296_d();
	}

	@Override
	public void func_70296_d() {
	}

	@Override
	public boolean func_70300_a(PlayerEntity player) {
		return true;
	}

	@Override
	public void func_174888_l() {
		for (int i = 0; i < inventoryContents.size(); i++) inventoryContents.set(i, ItemStack.field_190927_a);
		func_70296_d();
	}
}
