// Stand-in for Minecraft 1.16.5 / Forge: PlayerAdvancements, one player's advancement progress and the trigger
// listeners of the criteria still to meet. Not the real game.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.player.ServerPlayerEntity;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> field_192758_f = new LinkedHashMap<>();

	public PlayerAdvancements(ServerPlayerEntity player) {
	}

	/** registerListeners: each criterion of the advancement listens to its trigger (as loading the advancement does) */
	@SuppressWarnings("unchecked")
	public <T extends ICriterionInstance> void func_193764_b(Advancement advancement) {
		// Criteria that are already met listen too here, while the game registers only those still
		// unmet.
		for (Map.Entry<String, Criterion> e : advancement.func_192073_f().entrySet()) {
			T instance = (T) e.getValue().func_192143_a();
			ICriterionTrigger<T> trigger = CriteriaTriggers.func_192119_a(instance.func_192244_a());
			if (trigger != null) {
				trigger.func_192165_a(this, new ICriterionTrigger.Listener<T>(instance, advancement, e.getKey()));
			}
		}
	}

	private <T extends ICriterionInstance> void unlisten(Advancement advancement, String name, Criterion criterion) {
		@SuppressWarnings("unchecked")
		T instance = (T) criterion.func_192143_a();
		ICriterionTrigger<T> trigger = CriteriaTriggers.func_192119_a(instance.func_192244_a());
		if (trigger != null) {
			trigger.func_192164_b(this, new ICriterionTrigger.Listener<T>(instance, advancement, name));
		}
	}

	public AdvancementProgress func_192747_a(Advancement advancement) {
		AdvancementProgress progress = field_192758_f.get(advancement);
		if (progress == null) {
			progress = new AdvancementProgress();
			progress.func_192099_a(advancement.func_192073_f(), new String[0][]);
			field_192758_f.put(advancement, progress);
		}
		return progress;
	}

	/** Marks the criterion met; its listener is dropped. Returns false when it was already met. */
	public boolean func_192750_a(Advancement advancement, String criterionName) {
		// Nothing is saved, rewarded or announced here, unlike the game.
		AdvancementProgress progress = func_192747_a(advancement);
		if (!progress.func_192109_a(criterionName)) {
			return false;
		}
		Criterion criterion = advancement.func_192073_f().get(criterionName);
		if (criterion != null) {
			unlisten(advancement, criterionName, criterion);
		}
		return true;
	}
}
