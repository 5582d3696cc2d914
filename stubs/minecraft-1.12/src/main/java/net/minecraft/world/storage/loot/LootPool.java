// Stand-in for Minecraft 1.12.2 / Forge: a pool of a loot table: its entries and rolls. Not the real game.
package net.minecraft.world.storage.loot;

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
}
