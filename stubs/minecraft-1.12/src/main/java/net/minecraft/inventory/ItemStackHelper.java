// Stand-in for Minecraft 1.12.2 / Forge: helpers for lists of stacks: splitting and saving them. Not the real game.
package net.minecraft.inventory;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class ItemStackHelper {
	/** Takes up to count items out of the slot. */
	public static ItemStack func_188382_a(List<ItemStack> stacks, int index, int count) {
		if (index < 0 || index >= stacks.size() || stacks.get(index).func_190926_b() || count <= 0)
			return ItemStack.field_190927_a;
		ItemStack stack = stacks.get(index);
		ItemStack taken = stack.func_77946_l();
		taken.func_190920_e(Math.min(count, stack.func_190916_E()));
		stack.func_190918_g(taken.func_190916_E());
		return taken;
	}

	/** Takes the whole slot. */
	public static ItemStack func_188383_a(List<ItemStack> stacks, int index) {
		if (index < 0 || index >= stacks.size())
			return ItemStack.field_190927_a;
		return stacks.set(index, ItemStack.field_190927_a);
	}

	/** Saves the stacks that are not empty under "Items", each by its slot number. */
	public static NBTTagCompound func_191282_a(NBTTagCompound tag, NonNullList<ItemStack> stacks) {
		// The game saves a list of stacks, each with a Slot byte.
		NBTTagCompound items = new NBTTagCompound();
		for (int i = 0; i < stacks.size(); i++)
			if (!stacks.get(i).func_190926_b())
				items.func_74782_a(Integer.toString(i), stacks.get(i).func_77955_b(new NBTTagCompound()));
		tag.func_74782_a("Items", items);
		return tag;
	}

	public static void func_191283_b(NBTTagCompound tag, NonNullList<ItemStack> stacks) {
		NBTTagCompound items = tag.func_74775_l("Items");
		for (String key : items.func_150296_c()) {
			int slot = Integer.parseInt(key);
			if (slot >= 0 && slot < stacks.size())
				stacks.set(slot, new ItemStack(items.func_74775_l(key)));
		}
	}
}
