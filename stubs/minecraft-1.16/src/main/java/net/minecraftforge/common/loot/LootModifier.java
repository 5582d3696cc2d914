// Stand-in for Minecraft 1.16.5 / Forge: LootModifier, a loot modifier applied only when all its conditions hold. Not the real game.
package net.minecraftforge.common.loot;

import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.conditions.ILootCondition;

public abstract class LootModifier implements IGlobalLootModifier {
	protected final ILootCondition[] conditions;

	protected LootModifier(ILootCondition[] conditionsIn) {
		this.conditions = conditionsIn;
	}

	@Override
	public final List<ItemStack> apply(List<ItemStack> generatedLoot, LootContext context) {
		for (ILootCondition condition : conditions) {
			if (!condition.test(context)) {
				return generatedLoot;
			}
		}
		return doApply(generatedLoot, context);
	}

	protected abstract List<ItemStack> doApply(List<ItemStack> generatedLoot, LootContext context);
}
