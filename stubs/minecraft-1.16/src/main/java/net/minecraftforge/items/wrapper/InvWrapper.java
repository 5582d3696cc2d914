// Stand-in for Minecraft 1.16.5 / Forge: item handler view over a vanilla IInventory. Not the real game.
package net.minecraftforge.items.wrapper;

import javax.annotation.Nonnull;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Unlike Forge's InvWrapper, this stub has no getSlots and no equals or hashCode over the wrapped
 * inventory, so two wrappers of one inventory are not equal.
 */
public class InvWrapper implements IItemHandlerModifiable {
	private final IInventory inv;

	public InvWrapper(IInventory inv) {
		this.inv = inv;
	}

	@Override
	@Nonnull
	public ItemStack getStackInSlot(int slot) {
		return inv.func_70301_a(slot);
	}

	@Override
	@Nonnull
	public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
		if (stack.func_190926_b()) return ItemStack.field_190927_a;
		if (!inv.func_94041_b(slot, stack)) return stack;
		ItemStack existing = inv.func_70301_a(slot);
		int limit = Math.min(getSlotLimit(slot), stack.func_77976_d());
		if (!existing.func_190926_b()) {
			if (!ItemHandlerHelper.canItemStacksStack(stack, existing)) return stack;
			limit -= existing.func_190916_E();
		}
		if (limit <= 0) return stack;
		int moved = Math.min(limit, stack.func_190916_E());
		if (!simulate) {
			if (existing.func_190926_b()) {
				inv.func_70299_a(slot, ItemHandlerHelper.copyStackWithSize(stack, moved));
			} else {
				existing.func_190917_f(moved);
				inv.func_70296_d();
			}
		}
		return moved >= stack.func_190916_E() ? ItemStack.field_190927_a : ItemHandlerHelper.copyStackWithSize(stack, stack.func_190916_E() - moved);
	}

	@Override
	@Nonnull
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		if (amount <= 0) return ItemStack.field_190927_a;
		ItemStack existing = inv.func_70301_a(slot);
		if (existing.func_190926_b()) return ItemStack.field_190927_a;
		int toExtract = Math.min(amount, existing.func_190916_E());
		if (simulate) return ItemHandlerHelper.copyStackWithSize(existing, toExtract);
		ItemStack taken = inv.func_70298_a(slot, toExtract);
		inv.func_70296_d();
		return taken;
	}

	@Override
	public void setStackInSlot(int slot, @Nonnull ItemStack stack) {
		inv.func_70299_a(slot, stack);
	}

	@Override
	public int getSlotLimit(int slot) {
		return inv.func_70297_j_();
	}

	@Override
	public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
		return inv.func_94041_b(slot, stack);
	}
}
