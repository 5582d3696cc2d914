// Stand-in for Minecraft 1.16.5 / Forge: ForgeHooks, the loot modifier hook. Not the real game.
package net.minecraftforge.common;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class ForgeHooks {
	/** Runs the loot a table produced through every global loot modifier of the running server. */
	public static List<ItemStack> modifyLoot(List<ItemStack> generatedLoot, LootContext context) {
		for (IGlobalLootModifier modifier : ServerLifecycleHooks.getCurrentServer().getLootModifierManager().getAllLootMods()) {
			generatedLoot = modifier.apply(generatedLoot, context);
		}
		return generatedLoot;
	}
}
