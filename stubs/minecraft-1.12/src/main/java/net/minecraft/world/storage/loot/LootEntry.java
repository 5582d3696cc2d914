// Stand-in for Minecraft 1.12.2 / Forge: an entry of a loot pool. Not the real game.
package net.minecraft.world.storage.loot;

import java.util.Collection;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.conditions.LootCondition;

public abstract class LootEntry {
	protected final int field_186364_c;
	protected final int field_186365_d;
	protected final LootCondition[] field_186366_e;

	protected LootEntry(int weight, int quality, LootCondition[] conditions, String entryName) {
		// Drops entryName here; the game keeps it.
		this.field_186364_c = weight;
		this.field_186365_d = quality;
		this.field_186366_e = conditions;
	}

	/** Adds what the entry gives to the loot. */
	public abstract void func_186363_a(Collection<ItemStack> stacks, Random rand, LootContext context);
}
