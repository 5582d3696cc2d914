// Stand-in for Minecraft 1.16.5 / Forge: LootModifier, a loot modifier applied only when all its conditions hold. Not the real game.
package net.minecraftforge.common.loot;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.conditions.ILootCondition;

public abstract class LootModifier implements IGlobalLootModifier {
	protected final ILootCondition[] conditions;
	private final Predicate<LootContext> combinedConditions;

	protected LootModifier(ILootCondition[] conditionsIn) {
		this.conditions = conditionsIn;
		this.combinedConditions = ctx -> {
			for (ILootCondition condition : conditionsIn) {
				if (!condition.test(ctx)) {
					return false;
				}
			}
			return true;
		};
	}

	@Override
	public final List<ItemStack> apply(List<ItemStack> generatedLoot, LootContext context) {
		return combinedConditions.test(context) ? doApply(generatedLoot, context) : generatedLoot;
	}

	protected abstract List<ItemStack> doApply(List<ItemStack> generatedLoot, LootContext context);
}
