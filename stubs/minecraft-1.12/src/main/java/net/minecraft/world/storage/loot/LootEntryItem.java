// Stand-in for Minecraft 1.12.2 / Forge: a loot entry that gives one of an item. Not the real game.
package net.minecraft.world.storage.loot;

import java.util.Collection;
import java.util.Random;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.conditions.LootCondition;

public class LootEntryItem extends LootEntry {
	protected final Item field_186368_a;

	public LootEntryItem(Item item, int weight, int quality, LootCondition[] conditions, String entryName) {
		super(weight, quality, conditions, entryName);
		this.field_186368_a = item;
	}

	@Override
	public void func_186363_a(Collection<ItemStack> stacks, Random rand, LootContext context) {
		// One item, no functions, unlike the game.
		stacks.add(new ItemStack(field_186368_a));
	}
}
