// Stand-in for Minecraft 1.16.5 / Forge: server/client container with slots, slot clicks and change detection. Not the real game.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public abstract class Container {
	/** last known stack of each slot, for change detection */
	private final List<ItemStack> lastStacks = new ArrayList<>();
	/** inventorySlots */
	public final List<Slot> field_75151_b = new ArrayList<>();
	@Nullable
	private final ContainerType<?> containerType;
	private final List<IContainerListener> listeners = new ArrayList<>();

	/** windowId */
	public final int field_75152_c;

	protected Container(@Nullable ContainerType<?> type, int id) {
		this.containerType = type;
		this.field_75152_c = id;
	}

	/** addListener */
	public void func_75132_a(IContainerListener listener) {
		// Every call adds the listener, even a repeat, and sends it nothing yet; the game's
		// Container adds a listener only once, sends it all slot contents, then runs change
		// detection.
		listeners.add(listener);
	}

	/** putStackInSlot */
	public void func_75141_a(int slotId, ItemStack stack) {
		field_75151_b.get(slotId).func_75215_d(stack);
	}

	/** getType */
	public ContainerType<?> func_216957_a() {
		if (containerType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
		return containerType;
	}

	/** addSlot */
	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		lastStacks.add(ItemStack.field_190927_a);
		return slot;
	}

	/** detectAndSendChanges */
	public void func_75142_b() {
		// Only slot stacks are tracked here; the game's version also sends changed int properties,
		// such as furnace progress, to the listeners.
		for (int i = 0; i < field_75151_b.size(); i++) {
			ItemStack current = field_75151_b.get(i).func_75211_c();
			ItemStack last = lastStacks.get(i);
			if (!ItemStack.func_77989_b(last, current)) {
				ItemStack copy = current.func_77946_l();
				lastStacks.set(i, copy);
				for (IContainerListener listener : listeners) listener.func_71111_a(this, i, copy);
			}
		}
	}

	/** canInteractWith */
	public abstract boolean func_75145_c(PlayerEntity playerIn);

	/** transferStackInSlot (shift-click) */
	public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
		Slot slot = field_75151_b.get(index);
		return slot != null ? slot.func_75211_c() : ItemStack.field_190927_a;
	}

	/** canMergeSlot */
	public boolean func_94530_a(ItemStack stack, Slot slot) {
		return true;
	}

	/** onCraftMatrixChanged */
	public void func_75130_a(IInventory inventory) {
		func_75142_b();
	}

	/** onContainerClosed: a stack still held on the cursor is dropped */
	public void func_75134_a(PlayerEntity playerIn) {
		PlayerInventory inv = playerIn.field_71071_by;
		if (!inv.func_70445_o().func_190926_b()) {
			playerIn.func_71019_a(inv.func_70445_o(), false);
			inv.func_70437_b(ItemStack.field_190927_a);
		}
	}

	/**
	 * slotClick. The stack held on the cursor lives in the player's inventory. Supported: PICKUP
	 * (left = whole stack, right = half / one), QUICK_MOVE (shift-click), SWAP (with hotbar slot
	 * dragType), CLONE (creative), THROW and PICKUP_ALL; QUICK_CRAFT (drag spreading) is ignored.
	 */
	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, PlayerEntity player) {
		PlayerInventory inv = player.field_71071_by;
		ItemStack result = ItemStack.field_190927_a;
		// There is no dragType check here, so any value other than 0 acts as a right-click; the
		// game handles PICKUP and QUICK_MOVE only for dragType 0 or 1.
		if (clickType == ClickType.PICKUP) {
			ItemStack carried = inv.func_70445_o();
			if (slotId == -999) {
				if (!carried.func_190926_b()) {
					if (dragType == 0) {
						player.func_71019_a(carried, true);
						inv.func_70437_b(ItemStack.field_190927_a);
					} else {
						player.func_71019_a(carried.func_77979_a(1), true);
					}
				}
				return result;
			}
			if (slotId < 0) return result;
			Slot slot = field_75151_b.get(slotId);
			ItemStack slotStack = slot.func_75211_c();
			if (!slotStack.func_190926_b()) result = slotStack.func_77946_l();
			if (slotStack.func_190926_b()) {
				if (!carried.func_190926_b() && slot.func_75214_a(carried)) {
					int n = dragType == 0 ? carried.func_190916_E() : 1;
					n = Math.min(n, slot.func_178170_b(carried));
					if (n > 0) slot.func_75215_d(carried.func_77979_a(n));
				}
			} else if (slot.func_82869_a(player)) {
				if (carried.func_190926_b()) {
					int n = dragType == 0 ? slotStack.func_190916_E() : (slotStack.func_190916_E() + 1) / 2;
					ItemStack taken = slot.func_75209_a(n);
					inv.func_70437_b(taken);
					if (slot.func_75211_c().func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
					slot.func_190901_a(player, inv.func_70445_o());
				} else if (slot.func_75214_a(carried)) {
					if (sameItemAndTag(slotStack, carried)) {
						int n = dragType == 0 ? carried.func_190916_E() : 1;
						n = Math.min(n, slot.func_178170_b(carried) - slotStack.func_190916_E());
						n = Math.min(n, carried.func_77976_d() - slotStack.func_190916_E());
						if (n > 0) {
							carried.func_190918_g(n);
							slotStack.func_190917_f(n);
						}
					} else if (carried.func_190916_E() <= slot.func_178170_b(carried)) {
						slot.func_75215_d(carried);
						inv.func_70437_b(slotStack);
					}
				} else if (carried.func_77976_d() > 1 && sameItemAndTag(slotStack, carried)) {
					int n = slotStack.func_190916_E();
					if (n + carried.func_190916_E() <= carried.func_77976_d()) {
						carried.func_190917_f(n);
						ItemStack taken = slot.func_75209_a(n);
						if (slot.func_75211_c().func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
						slot.func_190901_a(player, taken);
					}
				}
			}
			slot.func_75218_e();
		} else if (clickType == ClickType.QUICK_MOVE) {
			if (slotId < 0) return result;
			Slot slot = field_75151_b.get(slotId);
			if (slot == null || !slot.func_82869_a(player)) return result;
			ItemStack moved = func_82846_b(player, slotId);
			// The cap of 64 passes is this stub's own; the game repeats the transfer until it
			// gives an empty stack or a different item.
			for (int guard = 0; guard < 64 && !moved.func_190926_b() && ItemStack.func_179545_c(slot.func_75211_c(), moved); guard++) {
				result = moved.func_77946_l();
				moved = func_82846_b(player, slotId);
			}
		} else if (clickType == ClickType.SWAP) {
			if (slotId < 0) return result;
			Slot slot = field_75151_b.get(slotId);
			ItemStack hotbar = inv.func_70301_a(dragType);
			ItemStack current = slot.func_75211_c();
			if (hotbar.func_190926_b() && current.func_190926_b()) return result;
			if (hotbar.func_190926_b()) {
				if (slot.func_82869_a(player)) {
					inv.func_70299_a(dragType, current);
					slot.func_75215_d(ItemStack.field_190927_a);
					slot.func_190901_a(player, current);
				}
			} else if (current.func_190926_b()) {
				if (slot.func_75214_a(hotbar)) {
					int limit = slot.func_178170_b(hotbar);
					if (hotbar.func_190916_E() > limit) {
						slot.func_75215_d(hotbar.func_77979_a(limit));
					} else {
						slot.func_75215_d(hotbar);
						inv.func_70299_a(dragType, ItemStack.field_190927_a);
					}
				}
			} else if (slot.func_82869_a(player) && slot.func_75214_a(hotbar)) {
				int limit = slot.func_178170_b(hotbar);
				if (hotbar.func_190916_E() > limit) {
					slot.func_75215_d(hotbar.func_77979_a(limit));
					slot.func_190901_a(player, current);
					if (!inv.func_70441_a(current)) player.func_71019_a(current, true);
				} else {
					slot.func_75215_d(hotbar);
					inv.func_70299_a(dragType, current);
					slot.func_190901_a(player, current);
				}
			}
		} else if (clickType == ClickType.CLONE) {
			if (player.func_184812_l_() && inv.func_70445_o().func_190926_b() && slotId >= 0) {
				Slot slot = field_75151_b.get(slotId);
				if (slot.func_75216_d()) {
					ItemStack copy = slot.func_75211_c().func_77946_l();
					copy.func_190920_e(copy.func_77976_d());
					inv.func_70437_b(copy);
				}
			}
		} else if (clickType == ClickType.THROW) {
			if (inv.func_70445_o().func_190926_b() && slotId >= 0) {
				Slot slot = field_75151_b.get(slotId);
				if (slot.func_75216_d() && slot.func_82869_a(player)) {
					ItemStack thrown = slot.func_75209_a(dragType == 0 ? 1 : slot.func_75211_c().func_190916_E());
					slot.func_190901_a(player, thrown);
					player.func_71019_a(thrown, true);
				}
			}
		} else if (clickType == ClickType.PICKUP_ALL && slotId >= 0) {
			ItemStack carried = inv.func_70445_o();
			Slot clicked = field_75151_b.get(slotId);
			if (!carried.func_190926_b() && (!clicked.func_75216_d() || !clicked.func_82869_a(player))) {
				// One pass in slot order that ignores dragType; the game makes two passes, the
				// first skipping full stacks, and walks the slots backward when dragType is not 0.
				for (Slot slot : field_75151_b) {
					if (carried.func_190916_E() >= carried.func_77976_d()) break;
					if (slot.func_75216_d() && sameItemAndTag(slot.func_75211_c(), carried) && slot.func_82869_a(player) && func_94530_a(carried, slot)) {
						int n = Math.min(carried.func_77976_d() - carried.func_190916_E(), slot.func_75211_c().func_190916_E());
						ItemStack taken = slot.func_75209_a(n);
						carried.func_190917_f(taken.func_190916_E());
						slot.func_190901_a(player, taken);
					}
				}
			}
			func_75142_b();
		}
		return result;
	}

	private static boolean sameItemAndTag(ItemStack a, ItemStack b) {
		return a.func_77973_b() == b.func_77973_b() && ItemStack.func_77970_a(a, b);
	}

	/** mergeItemStack: moves stack into slots [startIndex, endIndex); true if anything moved */
	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean moved = false;
		int i = reverseDirection ? endIndex - 1 : startIndex;
		if (stack.func_77985_e()) {
			while (!stack.func_190926_b() && (reverseDirection ? i >= startIndex : i < endIndex)) {
				Slot slot = field_75151_b.get(i);
				ItemStack slotStack = slot.func_75211_c();
				if (!slotStack.func_190926_b() && sameItemAndTag(stack, slotStack)) {
					int total = slotStack.func_190916_E() + stack.func_190916_E();
					int max = Math.min(slot.func_178170_b(stack), stack.func_77976_d());
					if (total <= max) {
						stack.func_190920_e(0);
						slotStack.func_190920_e(total);
						slot.func_75218_e();
						moved = true;
					} else if (slotStack.func_190916_E() < max) {
						stack.func_190918_g(max - slotStack.func_190916_E());
						slotStack.func_190920_e(max);
						slot.func_75218_e();
						moved = true;
					}
				}
				i += reverseDirection ? -1 : 1;
			}
		}
		if (!stack.func_190926_b()) {
			i = reverseDirection ? endIndex - 1 : startIndex;
			while (reverseDirection ? i >= startIndex : i < endIndex) {
				Slot slot = field_75151_b.get(i);
				if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
					int limit = slot.func_178170_b(stack);
					slot.func_75215_d(stack.func_77979_a(Math.min(limit, stack.func_190916_E())));
					slot.func_75218_e();
					moved = true;
					break;
				}
				i += reverseDirection ? -1 : 1;
			}
		}
		return moved;
	}
}
