// Stand-in for Minecraft 1.16.5 / Forge: LootTable. The game's own loot pools are not shipped, so a table yields
// nothing of its own; the global loot modifiers then change the result, as Forge does. Not the real game.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ForgeHooks;

public class LootTable {
	private final ResourceLocation id;

	public LootTable(ResourceLocation id) {
		this.id = id;
	}

	/** generate: rolls the table in the given context */
	public List<ItemStack> func_216113_a(LootContext context) {
		context.setQueriedLootTableId(id);
		return ForgeHooks.modifyLoot(new ArrayList<>(), context);
	}
}
