// Stand-in for Minecraft 1.12.2 / Forge: a pool of a loot table: its entries and rolls. Not the real game.
package net.minecraft.world.storage.loot;

import java.util.Collection;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.conditions.LootCondition;

public class LootPool {
	private final LootEntry[] entries;
	private final LootCondition[] conditions;
	private final RandomValueRange rolls;
	private final RandomValueRange bonusRolls;
	private final String name;

	public LootPool(LootEntry[] entries, LootCondition[] conditions, RandomValueRange rolls, RandomValueRange bonusRolls, String name) {
		this.entries = entries;
		this.conditions = conditions;
		this.rolls = rolls;
		this.bonusRolls = bonusRolls;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** Each roll draws one entry, by weight. */
	public void func_186449_b(Collection<ItemStack> stacks, Random rand, LootContext context) {
		// Conditions, bonus rolls and quality are ignored here; the game uses them.
		int total = 0;
		for (LootEntry entry : entries)
			total += entry.field_186364_c;
		for (int roll = rolls.func_186511_a(rand); roll > 0 && total > 0; roll--) {
			int pick = rand.nextInt(total);
			for (LootEntry entry : entries)
				if ((pick -= entry.field_186364_c) < 0) {
					entry.func_186363_a(stacks, rand, context);
					break;
				}
		}
	}
}
