// Stand-in for Minecraft 1.12.2 / Forge: a loot table: its pools. Not the real game.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;

public class LootTable {
	public final List<LootPool> pools = new ArrayList<>();

	public void addPool(LootPool pool) {
		// Never frozen here; Forge throws after loading.
		for (LootPool p : pools)
			if (p.getName().equals(pool.getName()))
				throw new RuntimeException("Attempted to add a duplicate pool to loot table: " + pool.getName());
		pools.add(pool);
	}

	/** The loot of one draw: each pool's rolls. */
	public List<ItemStack> func_186462_a(Random rand, LootContext context) {
		List<ItemStack> stacks = new ArrayList<>();
		for (LootPool pool : pools)
			pool.func_186449_b(stacks, rand, context);
		return stacks;
	}
}
