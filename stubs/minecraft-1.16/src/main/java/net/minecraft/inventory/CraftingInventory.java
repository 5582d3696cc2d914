// Stand-in for Minecraft 1.16.5 / Forge: the crafting grid inventory (width x height slots). Not the real game.
package net.minecraft.inventory;

import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class CraftingInventory implements IInventory {
	private final NonNullList<ItemStack> stackList;
	private final Container eventHandler;

	public CraftingInventory(Container eventHandler, int width, int height) {
		// Width and height only size the list here; the game's grid also keeps them for its width
		// and height getters.
		this.stackList = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
		this.eventHandler = eventHandler;
	}

	@Override
	public int func_70302_i_() {
		return stackList.size();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return index >= 0 && index < func_70302_i_() ? stackList.get(index) : ItemStack.field_190927_a;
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
}
