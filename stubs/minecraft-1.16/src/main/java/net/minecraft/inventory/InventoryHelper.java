// Stand-in for Minecraft 1.16.5 / Forge: drops item stacks into the world as item entities. Not the real game.
package net.minecraft.inventory;

import java.util.Random;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class InventoryHelper {
	private static final Random RANDOM = new Random();

	/**
	 * spawnItemStack: the whole stack is moved out into one item entity placed inside the block
	 * space; the passed stack is left empty.
	 */
	public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) {
		if (stack.func_190926_b()) return;
		double px = x + 0.25D + RANDOM.nextDouble() * 0.5D;
		double py = y + 0.25D + RANDOM.nextDouble() * 0.5D;
		double pz = z + 0.25D + RANDOM.nextDouble() * 0.5D;
		// The game splits the stack over several moving entities.
		ItemEntity entity = new ItemEntity(world, px, py, pz, stack.func_77979_a(stack.func_190916_E()));
		world.func_217376_c(entity);
	}
}
