// Stand-in for Minecraft 1.16.5 / Forge: LootTableManager, the server's loot tables by id. Not the real game.
package net.minecraft.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class LootTableManager {
	private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

	/** getLootTableFromLocation */
	public LootTable func_186521_a(ResourceLocation id) {
		// Any id gets a table here, while the game gives the empty table for an unknown id.
		return tables.computeIfAbsent(id, LootTable::new);
	}
}
