// Stand-in for Minecraft 1.12.2 / Forge: a loot entry that draws from another table. Not the real game.
package net.minecraft.world.storage.loot;

import java.util.Collection;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.conditions.LootCondition;

public class LootEntryTable extends LootEntry {
	protected final ResourceLocation field_186371_a;

	public LootEntryTable(ResourceLocation table, int weight, int quality, LootCondition[] conditions, String entryName) {
		super(weight, quality, conditions, entryName);
		this.field_186371_a = table;
	}

	/** Draws from the other table. */
	@Override
	public void func_186363_a(Collection<ItemStack> stacks, Random rand, LootContext context) {
		// Self-drawing tables recurse here; the game stops them.
		stacks.addAll(context.func_186497_e().func_186521_a(field_186371_a).func_186462_a(rand, context));
	}
}
