// Stand-in for Minecraft 1.16.5 / Forge: item handler backed by a list of stacks, saved to NBT. Not the real game.
package net.minecraftforge.items;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.util.INBTSerializable;

public class ItemStackHandler implements IItemHandler, IItemHandlerModifiable, INBTSerializable<CompoundNBT> {
	protected NonNullList<ItemStack> stacks;

	public ItemStackHandler() {
		this(1);
	}

	public ItemStackHandler(int size) {
		stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
	}

	public ItemStackHandler(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	public void setSize(int size) {
		stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
	}

	@Override
	public void setStackInSlot(int slot, @Nonnull ItemStack stack) {
		validateSlotIndex(slot);
		stacks.set(slot, stack);
		onContentsChanged(slot);
	}

	/**
	 * In Forge, getSlots is an IItemHandler method. In this stub it exists only on this class, so
	 * code that holds an IItemHandler cannot ask it for the slot count.
	 */
	public int getSlots() {
		return stacks.size();
	}

	@Override
	@Nonnull
	public ItemStack getStackInSlot(int slot) {
		validateSlotIndex(slot);
		return stacks.get(slot);
	}

	@Override
	@Nonnull
	public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
		if (stack.func_190926_b()) return ItemStack.field_190927_a;
		if (!isItemValid(slot, stack)) return stack;
		validateSlotIndex(slot);
		ItemStack existing = stacks.get(slot);
		int limit = getStackLimit(slot, stack);
		if (!existing.func_190926_b()) {
			if (!ItemHandlerHelper.canItemStacksStack(stack, existing)) return stack;
			limit -= existing.func_190916_E();
		}
		if (limit <= 0) return stack;
		boolean reachedLimit = stack.func_190916_E() > limit;
		if (!simulate) {
			if (existing.func_190926_b()) {
				stacks.set(slot, ItemHandlerHelper.copyStackWithSize(stack, reachedLimit ? limit : stack.func_190916_E()));
			} else {
				existing.func_190917_f(reachedLimit ? limit : stack.func_190916_E());
			}
			onContentsChanged(slot);
		}
		return reachedLimit ? ItemHandlerHelper.copyStackWithSize(stack, stack.func_190916_E() - limit) : ItemStack.field_190927_a;
	}

	@Override
	@Nonnull
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		if (amount <= 0) return ItemStack.field_190927_a;
		validateSlotIndex(slot);
		ItemStack existing = stacks.get(slot);
		if (existing.func_190926_b()) return ItemStack.field_190927_a;
		int toExtract = Math.min(amount, existing.func_77976_d());
		if (existing.func_190916_E() <= toExtract) {
			if (simulate) return existing.func_77946_l();
			stacks.set(slot, ItemStack.field_190927_a);
			onContentsChanged(slot);
			return existing;
		}
		if (!simulate) {
			stacks.set(slot, ItemHandlerHelper.copyStackWithSize(existing, existing.func_190916_E() - toExtract));
			onContentsChanged(slot);
		}
		return ItemHandlerHelper.copyStackWithSize(existing, toExtract);
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}

	protected int getStackLimit(int slot, @Nonnull ItemStack stack) {
		return Math.min(getSlotLimit(slot), stack.func_77976_d());
	}

	@Override
	public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
		return true;
	}

	public CompoundNBT serializeNBT() {
		ListNBT items = new ListNBT();
		for (int i = 0; i < stacks.size(); i++) {
			if (!stacks.get(i).func_190926_b()) {
				CompoundNBT itemTag = new CompoundNBT();
				itemTag.func_74768_a("Slot", i);
				stacks.get(i).func_77955_b(itemTag);
				items.add(itemTag);
			}
		}
		CompoundNBT nbt = new CompoundNBT();
		nbt.func_218657_a("Items", items);
		nbt.func_74768_a("Size", stacks.size());
		return nbt;
	}

	public void deserializeNBT(CompoundNBT nbt) {
		setSize(nbt.func_150297_b("Size", 3) ? nbt.func_74762_e("Size") : stacks.size());
		ListNBT items = nbt.func_150295_c("Items", 10);
		for (int i = 0; i < items.size(); i++) {
			CompoundNBT itemTag = items.func_150305_b(i);
			int slot = itemTag.func_74762_e("Slot");
			if (slot >= 0 && slot < stacks.size()) {
				stacks.set(slot, ItemStack.func_199557_a(itemTag));
			}
		}
		onLoad();
	}

	protected void validateSlotIndex(int slot) {
		if (slot < 0 || slot >= stacks.size()) {
			throw new RuntimeException("Slot " + slot + " not in valid range - [0," + stacks.size() + ")");
		}
	}

	protected void onLoad() {
	}

	protected void onContentsChanged(int slot) {
	}
}
