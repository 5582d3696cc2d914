// Stand-in for Minecraft 1.16.5 / Forge: told when a container's slots change (used to sync the other side). Not the real game.
package net.minecraft.inventory.container;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public interface IContainerListener {
	/** sendAllContents */
	void func_71110_a(Container container, NonNullList<ItemStack> items);

	/** sendSlotContents */
	void func_71111_a(Container container, int slotIndex, ItemStack stack);

	/** sendWindowProperty */
	void func_71112_a(Container container, int varToUpdate, int newValue);
}
