// Stand-in for Minecraft 1.12.2 / Forge: a slot of a container, showing one slot of an inventory. Not the real game.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
	public final IInventory field_75224_c;
	private final int slotIndex;
	public int field_75222_d;
	public final int field_75223_e;
	public final int field_75221_f;

	public Slot(IInventory inventory, int index, int x, int y) {
		this.field_75224_c = inventory;
		this.slotIndex = index;
		this.field_75223_e = x;
		this.field_75221_f = y;
	}

	public ItemStack func_75209_a(int count) {
		return field_75224_c.func_70298_a(slotIndex, count);
	}

	public ItemStack func_75211_c() {
		return field_75224_c.func_70301_a(slotIndex);
	}

	public boolean func_75216_d() {
		return !func_75211_c().func_190926_b();
	}

	public void func_75215_d(ItemStack stack) {
		field_75224_c.func_70299_a(slotIndex, stack);
		func_75218_e();
	}

	public void func_75218_e() {
		field_75224_c.func_70296_d();
	}

	public boolean func_75214_a(ItemStack stack) {
		return true;
	}

	public int func_75219_a() {
		return field_75224_c.func_70297_j_();
	}

	public boolean func_82869_a(EntityPlayer player) {
		return true;
	}

	/** After the player took the stack out of the slot. */
	public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) {
		func_75218_e();
		return stack;
	}
}
