// Stand-in for Minecraft 1.16.5 / Forge: IGlobalLootModifier, changes the loot a loot table produced. Not the real game.
package net.minecraftforge.common.loot;

import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;

public interface IGlobalLootModifier {
	List<ItemStack> apply(List<ItemStack> generatedLoot, LootContext context);
}
