// Stand-in for Minecraft 1.16.5 / Forge: the crafting grid inventory (width x height slots). Not the real game.
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class CraftingInventory implements IInventory {
	private final NonNullList<ItemStack> stackList;
	private final int width;
	private final int height;
	private final Container eventHandler;

	public CraftingInventory(Container eventHandler, int width, int height) {
		this.stackList = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
		this.eventHandler = eventHandler;
		this.width = width;
		this.height = height;
	}

	@Override
	public int func_70302_i_() {
		return stackList.size();
	}

	@Override
	public boolean func_191420_l() {
		for (ItemStack stack : stackList) {
			if (!stack.func_190926_b()) return false;
		}
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return index >= 0 && index < func_70302_i_() ? stackList.get(index) : ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		return ItemStackHelper.func_188383_a(stackList, index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = ItemStackHelper.func_188382_a(stackList, index, count);
		if (!stack.func_190926_b() && eventHandler != null) eventHandler.func_75130_a(this);
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		stackList.set(index, stack);
		if (eventHandler != null) eventHandler.func_75130_a(this);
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
		for (int i = 0; i < stackList.size(); i++) stackList.set(i, ItemStack.field_190927_a);
	}

	/** getHeight */
	public int func_174923_h() {
		return height;
	}

	/** getWidth */
	public int func_174922_i() {
		return width;
	}
}
