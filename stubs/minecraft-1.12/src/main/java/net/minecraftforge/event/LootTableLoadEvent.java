// Stand-in for Minecraft 1.12.2 / Forge: a loot table is loaded; listeners may add pools. Not the real game.
package net.minecraftforge.event;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LootTableLoadEvent extends Event {
	private final ResourceLocation name;
	/**
	 * No setTable here; in Forge listeners may replace the table.
	 */
	private final LootTable table;

	public LootTableLoadEvent(ResourceLocation name, LootTable table) {
		this.name = name;
		this.table = table;
	}

	public ResourceLocation getName() {
		return name;
	}

	public LootTable getTable() {
		return table;
	}
}
