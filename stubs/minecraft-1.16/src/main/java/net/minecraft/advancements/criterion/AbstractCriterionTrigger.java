// Stand-in for Minecraft 1.16.5 / Forge: AbstractCriterionTrigger, keeps each player's listeners and grants the ones
// whose instance matches when the trigger fires. Not the real game.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.advancements.ICriterionTrigger;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.conditions.ILootCondition;

public abstract class AbstractCriterionTrigger<T extends CriterionInstance> implements ICriterionTrigger<T> {
	private final Map<PlayerAdvancements, Set<ICriterionTrigger.Listener<T>>> field_227069_a_ = new HashMap<>();

	@Override
	public final void func_192164_b(PlayerAdvancements playerAdvancements, ICriterionTrigger.Listener<T> listener) {
		Set<ICriterionTrigger.Listener<T>> set = field_227069_a_.get(playerAdvancements);
		if (set != null) {
			set.remove(listener);
			if (set.isEmpty()) {
				field_227069_a_.remove(playerAdvancements);
			}
		}
	}

	@Override
	public final void func_192165_a(PlayerAdvancements playerAdvancements, ICriterionTrigger.Listener<T> listener) {
		field_227069_a_.computeIfAbsent(playerAdvancements, key -> new HashSet<>()).add(listener);
	}

	/** deserialize: the stand-in reads no "player" conditions (the criterion holds for any player) */
	@Override
	public final T func_230307_a_(JsonObject json, ConditionArrayParser conditionsParser) {
		return func_230241_b_(json, new EntityPredicate.AndPredicate(new ILootCondition[0]), conditionsParser);
	}

	protected abstract T func_230241_b_(JsonObject json, EntityPredicate.AndPredicate entityPredicate, ConditionArrayParser conditionsParser);

	/** Grants every listener of the player whose instance passes the test and whose player conditions match. */
	protected void func_235959_a_(ServerPlayerEntity player, Predicate<T> testTrigger) {
		PlayerAdvancements advancements = player.func_192039_O();
		Set<ICriterionTrigger.Listener<T>> set = field_227069_a_.get(advancements);
		if (set == null || set.isEmpty()) {
			return;
		}
		LootContext context = EntityPredicate.func_234575_b_(player, player);
		List<ICriterionTrigger.Listener<T>> matched = new ArrayList<>();
		for (ICriterionTrigger.Listener<T> listener : set) {
			T instance = listener.func_192158_a();
			if (testTrigger.test(instance) && instance.playerCondition().func_234588_a_(context)) {
				matched.add(listener);
			}
		}
		for (ICriterionTrigger.Listener<T> listener : matched) {
			listener.func_192159_a(advancements);
		}
	}
}
