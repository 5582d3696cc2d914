// Stand-in for Minecraft 1.12.2 / Forge: an item stack lying in the world. Not the real game.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	private ItemStack item = ItemStack.field_190927_a;
	public float field_70290_d;

	public EntityItem(World world) {
		super(world);
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		func_70107_b(x, y, z);
		this.item = stack;
	}

	public ItemStack func_92059_d() {
		return item;
	}

	public void func_92058_a(ItemStack stack) {
		this.item = stack;
	}
}
