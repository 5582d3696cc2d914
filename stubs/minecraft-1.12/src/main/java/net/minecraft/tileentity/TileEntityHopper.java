// Stand-in for Minecraft 1.12.2 / Forge: the hopper's tile entity: five slots. Not the real game.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

/**
 * Unlike the game's hopper, this one does not tick, so it never moves items on its own.
 */
public class TileEntityHopper extends TileEntity implements IInventory {
	private final NonNullList<ItemStack> inventory = NonNullList.func_191197_a(5, ItemStack.field_190927_a);

	/** The block's metadata at the tile's position. */
	public int func_145832_p() {
		return func_145838_q().func_176201_c(field_145850_b.func_180495_p(field_174879_c));
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		ItemStackHelper.func_191283_b(compound, inventory);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		return ItemStackHelper.func_191282_a(super.func_189515_b(compound), inventory);
	}

	@Override
	public int func_70302_i_() {
		return inventory.size();
	}

	@Override
	public boolean func_191420_l() {
		return inventory.stream().allMatch(ItemStack::func_190926_b);
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return inventory.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		return ItemStackHelper.func_188382_a(inventory, index, count);
	}

	@Override
	public ItemStack func_70304_b(int index) {
		return ItemStackHelper.func_188383_a(inventory, index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		inventory.set(index, stack);
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Always true here, where the game also requires the tile still in place and the player
		// within eight blocks.
		return true;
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
		inventory.replaceAll(s -> ItemStack.field_190927_a);
	}

	@Override
	public String func_70005_c_() {
		return "container.hopper";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}
}
