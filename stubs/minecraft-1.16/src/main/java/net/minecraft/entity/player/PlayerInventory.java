// Stand-in for Minecraft 1.16.5 / Forge: a player's inventory: 36 main slots (0-8 the hotbar), 4 armor slots
// (36-39) and the offhand slot (40). Not the real game.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.INameable;
import net.minecraft.util.NonNullList;

public class PlayerInventory implements IInventory, INameable {
	/** mainInventory */
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	/** armorInventory */
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	/** offHandInventory */
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
	/** currentItem */
	public int field_70461_c;
	/** player */
	public final PlayerEntity field_70458_d;
	private ItemStack itemStack = ItemStack.field_190927_a;
	private int timesChanged;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	/** getCurrentItem */
	public ItemStack func_70448_g() {
		return isHotbar(field_70461_c) ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
	}

	/** isHotbar */
	public static boolean isHotbar(int index) {
		return index >= 0 && index < 9;
	}

	/** getItemStack (held by the mouse) */
	public ItemStack func_70445_o() {
		return itemStack;
	}

	/** setItemStack (held by the mouse) */
	public void func_70437_b(ItemStack stack) {
		this.itemStack = stack;
	}

	private static boolean canMerge(ItemStack a, ItemStack b) {
		return !a.func_190926_b() && a.func_77973_b() == b.func_77973_b() && a.func_77985_e() && a.func_190916_E() < a.func_77976_d()
				&& java.util.Objects.equals(a.func_77978_p(), b.func_77978_p());
	}

	/** getFirstEmptyStack */
	public int func_70447_i() {
		for (int i = 0; i < field_70462_a.size(); i++) {
			if (field_70462_a.get(i).func_190926_b()) {
				return i;
			}
		}
		return -1;
	}

	/** storeItemStack: a main slot whose stack the given one can merge into, or -1 */
	public int func_70432_d(ItemStack stack) {
		if (canMerge(func_70301_a(field_70461_c), stack)) {
			return field_70461_c;
		}
		if (canMerge(func_70301_a(40), stack)) {
			return 40;
		}
		for (int i = 0; i < field_70462_a.size(); i++) {
			if (canMerge(field_70462_a.get(i), stack)) {
				return i;
			}
		}
		return -1;
	}

	/** addItemStackToInventory: merges into fitting stacks, then fills empty slots; true when all of it went in */
	public boolean func_70441_a(ItemStack stack) {
		return func_191971_c(-1, stack);
	}

	/** add to a slot (-1: anywhere) */
	public boolean func_191971_c(int slot, ItemStack stack) {
		if (stack.func_190926_b()) {
			return false;
		}
		if (slot == -1) {
			while (!stack.func_190926_b()) {
				int target = func_70432_d(stack);
				if (target == -1) {
					target = func_70447_i();
				}
				if (target == -1) {
					break;
				}
				ItemStack there = func_70301_a(target);
				if (there.func_190926_b()) {
					ItemStack copy = stack.func_77946_l();
					int n = Math.min(stack.func_190916_E(), Math.min(stack.func_77976_d(), func_70297_j_()));
					copy.func_190920_e(n);
					func_70299_a(target, copy);
					stack.func_190918_g(n);
				} else {
					int n = Math.min(stack.func_190916_E(), Math.min(there.func_77976_d(), func_70297_j_()) - there.func_190916_E());
					if (n <= 0) {
						break;
					}
					there.func_190917_f(n);
					stack.func_190918_g(n);
				}
			}
			if (!stack.func_190926_b() && field_70458_d != null && field_70458_d.func_184812_l_()) {
				stack.func_190920_e(0);
			}
			func_70296_d();
			return stack.func_190926_b();
		}
		// A given slot is filled only when it is empty; the game's inventory also tops up a
		// matching stack already in that slot.
		if (func_70301_a(slot).func_190926_b()) {
			func_70299_a(slot, stack.func_77946_l());
			stack.func_190920_e(0);
			return true;
		}
		return false;
	}

	// ---- IInventory ----

	@Override
	public int func_70302_i_() {
		return field_70462_a.size() + field_70460_b.size() + field_184439_c.size();
	}

	private NonNullList<ItemStack> listFor(int index) {
		for (NonNullList<ItemStack> list : allInventories) {
			if (index < list.size()) {
				return list;
			}
			index -= list.size();
		}
		return null;
	}

	private int indexIn(int index) {
		for (NonNullList<ItemStack> list : allInventories) {
			if (index < list.size()) {
				return index;
			}
			index -= list.size();
		}
		return -1;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		// A negative index gives the empty stack here, where the game's inventory throws.
		NonNullList<ItemStack> list = index < 0 ? null : listFor(index);
		return list == null ? ItemStack.field_190927_a : list.get(indexIn(index));
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		NonNullList<ItemStack> list = index < 0 ? null : listFor(index);
		if (list == null) {
			return ItemStack.field_190927_a;
		}
		int i = indexIn(index);
		ItemStack stack = list.get(i);
		if (stack.func_190926_b() || count <= 0) {
			return ItemStack.field_190927_a;
		}
		ItemStack split = stack.func_77979_a(count);
		if (stack.func_190926_b()) {
			list.set(i, ItemStack.field_190927_a);
		}
		// The change count goes up here; the game's inventory does not count a split.
		func_70296_d();
		return split;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		NonNullList<ItemStack> list = index < 0 ? null : listFor(index);
		if (list != null) {
			list.set(indexIn(index), stack);
			// The change count goes up here; the game's inventory does not count a set.
			func_70296_d();
		}
	}

	@Override
	public void func_70296_d() {
		timesChanged++;
	}

	public void func_174888_l() {
		for (NonNullList<ItemStack> list : allInventories) {
			for (int i = 0; i < list.size(); i++) {
				list.set(i, ItemStack.field_190927_a);
			}
		}
	}

	// ---- NBT ----

	/** write */
	public ListNBT func_70442_a(ListNBT nbt) {
		for (int i = 0; i < func_70302_i_(); i++) {
			ItemStack stack = func_70301_a(i);
			if (!stack.func_190926_b()) {
				CompoundNBT tag = new CompoundNBT();
				int slot = i < 36 ? i : (i < 40 ? 100 + i - 36 : 150);
				tag.func_74774_a("Slot", (byte) slot);
				stack.func_77955_b(tag);
				nbt.add(tag);
			}
		}
		return nbt;
	}

	/** read */
	public void func_70443_b(ListNBT nbt) {
		func_174888_l();
		for (int i = 0; i < nbt.size(); i++) {
			CompoundNBT tag = nbt.func_150305_b(i);
			int slot = tag.func_74771_c("Slot") & 255;
			ItemStack stack = ItemStack.func_199557_a(tag);
			if (stack.func_190926_b()) {
				continue;
			}
			if (slot < 36) {
				field_70462_a.set(slot, stack);
			} else if (slot >= 100 && slot < 104) {
				field_70460_b.set(slot - 100, stack);
			} else if (slot == 150) {
				field_184439_c.set(0, stack);
			}
		}
	}

	// ---- INameable ----
}
