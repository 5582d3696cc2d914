// Stand-in for Minecraft 1.16.5 / Forge: container slot that reads and writes an item handler slot. Not the real game.
package net.minecraftforge.items;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {
	private static final IInventory emptyInventory = new Inventory(0);
	private final IItemHandler itemHandler;
	private final int index;

	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(emptyInventory, index, xPosition, yPosition);
		this.itemHandler = itemHandler;
		this.index = index;
	}

	@Override
	public boolean func_75214_a(@Nonnull ItemStack stack) {
		if (stack.func_190926_b()) return false;
		return itemHandler.isItemValid(index, stack);
	}

	@Override
	@Nonnull
	public ItemStack func_75211_c() {
		return itemHandler.getStackInSlot(index);
	}

	@Override
	public void func_75215_d(@Nonnull ItemStack stack) {
		if (itemHandler instanceof IItemHandlerModifiable) {
			((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
		} else {
			itemHandler.extractItem(index, Integer.MAX_VALUE, false);
			if (!stack.func_190926_b()) itemHandler.insertItem(index, stack, false);
		}
		func_75218_e();
	}

	@Override
	public int func_75219_a() {
		return itemHandler.getSlotLimit(index);
	}

	@Override
	public int func_178170_b(@Nonnull ItemStack stack) {
		// Forge simulates inserting a full stack into the emptied slot and returns how much fits,
		// so the handler's own rules can lower it; this stub just takes the smaller of the two
		// limits.
		return Math.min(stack.func_77976_d(), itemHandler.getSlotLimit(index));
	}

	@Override
	public boolean func_82869_a(PlayerEntity playerIn) {
		return !itemHandler.extractItem(index, 1, true).func_190926_b();
	}

	@Override
	@Nonnull
	public ItemStack func_75209_a(int amount) {
		return itemHandler.extractItem(index, amount, false);
	}

	public IItemHandler getItemHandler() {
		return itemHandler;
	}
}
