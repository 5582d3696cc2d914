// Stand-in for Minecraft 1.12.2 / Forge: the slots of an open inventory screen, on both sides. Not the real game.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public final List<Slot> field_75151_b = new ArrayList<>();
	public int field_75152_c;

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int index) {
		return field_75151_b.get(index);
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	/** Shift-click: moves the slot's stack elsewhere; returns what was moved, or EMPTY. */
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		return ItemStack.field_190927_a;
	}

	public void func_75134_a(EntityPlayer player) {
	}

	/** A click on a slot (-999: outside the screen). PICKUP takes up, puts down (button 1: half, or one) or swaps with the
	 * stack the mouse carries; QUICK_MOVE is a shift-click. Returns the slot's stack as it was. */
	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, EntityPlayer player) {
		// The game drops the carried stack on a PICKUP click at -999; nothing happens here.
		if (slotId < 0)
			return ItemStack.field_190927_a;
		Slot slot = field_75151_b.get(slotId);
		ItemStack before = slot.func_75211_c().func_77946_l();
		if (clickType == ClickType.QUICK_MOVE) {
			if (slot.func_82869_a(player))
				func_82846_b(player, slotId);
			return before;
		}
		// The other click types do nothing here, unlike the game.
		if (clickType != ClickType.PICKUP)
			return before;
		InventoryPlayer inventory = player.field_71071_by;
		ItemStack carried = inventory.func_70445_o(), in = slot.func_75211_c();
		if (in.func_190926_b()) {
			if (!carried.func_190926_b() && slot.func_75214_a(carried)) {
				int n = Math.min(dragType == 0 ? carried.func_190916_E() : 1, Math.min(slot.func_75219_a(), carried.func_77976_d()));
				ItemStack put = carried.func_77946_l();
				put.func_190920_e(n);
				carried.func_190918_g(n);
				slot.func_75215_d(put);
			}
		} else if (slot.func_82869_a(player)) {
			if (carried.func_190926_b()) {
				ItemStack taken = slot.func_75209_a(dragType == 0 ? in.func_190916_E() : (in.func_190916_E() + 1) / 2);
				inventory.func_70437_b(slot.func_190901_a(player, taken));
			} else if (slot.func_75214_a(carried) && carried.func_77969_a(in) && Objects.equals(carried.func_77978_p(), in.func_77978_p())) {
				int n = Math.min(dragType == 0 ? carried.func_190916_E() : 1, Math.min(slot.func_75219_a(), in.func_77976_d()) - in.func_190916_E());
				if (n > 0) {
					in.func_190917_f(n);
					carried.func_190918_g(n);
					slot.func_75218_e();
				}
			} else if (slot.func_75214_a(carried) && carried.func_190916_E() <= slot.func_75219_a()) {
				slot.func_75215_d(carried);
				inventory.func_70437_b(slot.func_190901_a(player, in));
			}
		}
		if (inventory.func_70445_o().func_190926_b())
			inventory.func_70437_b(ItemStack.field_190927_a);
		return before;
	}

	/** Moves the stack into the slots from start to end (exclusive), filling matching stacks first, then empty slots. */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
			for (int k = 0; k < end - start && !stack.func_190926_b(); k++) {
				Slot slot = field_75151_b.get(reverse ? end - 1 - k : start + k);
				ItemStack in = slot.func_75211_c();
				if (pass == 0 && !in.func_190926_b() && in.func_77969_a(stack) && java.util.Objects.equals(in.func_77978_p(), stack.func_77978_p())) {
					int n = Math.min(stack.func_190916_E(), Math.min(slot.func_75219_a(), in.func_77976_d()) - in.func_190916_E());
					if (n > 0) {
						in.func_190917_f(n);
						stack.func_190918_g(n);
						slot.func_75218_e();
						moved = true;
					}
				} else if (pass == 1 && in.func_190926_b() && slot.func_75214_a(stack)) {
					// Only as much as the slot holds, into the first empty slot.
					ItemStack put = stack.func_77946_l();
					put.func_190920_e(Math.min(stack.func_190916_E(), slot.func_75219_a()));
					stack.func_190918_g(put.func_190916_E());
					slot.func_75215_d(put);
					moved = true;
					break;
				}
			}
		}
		return moved;
	}
}
