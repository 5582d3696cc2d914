// Stand-in for Minecraft 1.12.2 / Forge: a player's inventory: 36 main slots (the first 9 the hotbar), armor and the selected slot. Not the real game.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Holds 36 main stacks, 4 armor stacks, the selected hotbar index and the stack the mouse carries,
 * with numbers 36-39 mapping to armor. Unlike the game, it has no offhand slot, so it has 40 slots
 * rather than 41. Usability only checks that the player is the owner, not that the owner is alive
 * and in range. The dirty-marking method does nothing, and adding a stack does not try the
 * selected or offhand slot first.
 */
public class InventoryPlayer implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public int field_70461_c;
	public final EntityPlayer field_70458_d;
	private ItemStack carried = ItemStack.field_190927_a;

	public InventoryPlayer(EntityPlayer player) {
		this.field_70458_d = player;
	}

	/** The stack the mouse carries in an open screen. */
	public ItemStack func_70445_o() {
		return carried;
	}

	public void func_70437_b(ItemStack stack) {
		this.carried = stack;
	}

	/** Each tick of the player: every stack of the inventory ticks (Item.onUpdate), the held one as selected. */
	public void func_70429_k() {
		for (int i = 0; i < field_70462_a.size(); i++)
			if (!field_70462_a.get(i).func_190926_b())
				field_70462_a.get(i).func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, i == field_70461_c);
		for (int i = 0; i < field_70460_b.size(); i++)
			if (!field_70460_b.get(i).func_190926_b())
				field_70460_b.get(i).func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, false);
		for (ItemStack stack : field_70460_b)
			if (stack.func_77973_b() instanceof net.minecraft.item.ItemArmor)
				((net.minecraft.item.ItemArmor) stack.func_77973_b()).onArmorTick(field_70458_d.field_70170_p, field_70458_d, stack);
	}

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	/** Merges the stack into stacks of the same item, then into empty slots; true when all of it fit. */
	public boolean func_70441_a(ItemStack stack) {
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			ItemStack slot = field_70462_a.get(i);
			if (!slot.func_190926_b() && slot.func_77969_a(stack) && java.util.Objects.equals(slot.func_77978_p(), stack.func_77978_p())) {
				int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
				slot.func_190917_f(moved);
				stack.func_190918_g(moved);
			}
		}
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			if (field_70462_a.get(i).func_190926_b()) {
				field_70462_a.set(i, stack.func_77946_l());
				stack.func_190920_e(0);
			}
		}
		return stack.func_190926_b();
	}

	@Override
	public int func_70302_i_() {
		return field_70462_a.size() + field_70460_b.size();
	}

	@Override
	public boolean func_191420_l() {
		return field_70462_a.stream().allMatch(ItemStack::func_190926_b) && field_70460_b.stream().allMatch(ItemStack::func_190926_b);
	}

	private NonNullList<ItemStack> list(int index) {
		return index < field_70462_a.size() ? field_70462_a : field_70460_b;
	}

	private int local(int index) {
		return index < field_70462_a.size() ? index : index - field_70462_a.size();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return list(index).get(local(index));
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		return net.minecraft.inventory.ItemStackHelper.func_188382_a(list(index), local(index), count);
	}

	@Override
	public ItemStack func_70304_b(int index) {
		return net.minecraft.inventory.ItemStackHelper.func_188383_a(list(index), local(index));
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		list(index).set(local(index), stack);
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70296_d() {
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return player == field_70458_d;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {
	}

	@Override
	public void func_174886_c(EntityPlayer player) {
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}

	@Override
	public int func_174887_a_(int id) {
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {
	}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {
		field_70462_a.replaceAll(s -> ItemStack.field_190927_a);
		field_70460_b.replaceAll(s -> ItemStack.field_190927_a);
	}

	@Override
	public String func_70005_c_() {
		return "container.inventory";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}
}
