// Stand-in for Minecraft 1.16.5 / Forge: ICriterionTrigger, a kind of advancement criterion with its listening players. Not the real game.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.util.ResourceLocation;

/**
 * Lacks the game's method that drops all of one player's listeners at once.
 */
public interface ICriterionTrigger<T extends ICriterionInstance> {
	ResourceLocation func_192163_a();

	void func_192164_b(PlayerAdvancements playerAdvancements, Listener<T> listener);

	/** addListener */
	void func_192165_a(PlayerAdvancements playerAdvancements, Listener<T> listener);

	/** deserialize: the criterion instance from the criterion's "conditions" */
	T func_230307_a_(JsonObject json, ConditionArrayParser conditionsParser);

	public static class Listener<T extends ICriterionInstance> {
		private final T field_192160_a;
		private final Advancement field_192161_b;
		private final String field_192162_c;

		public Listener(T criterionInstance, Advancement advancement, String criterionName) {
			this.field_192160_a = criterionInstance;
			this.field_192161_b = advancement;
			this.field_192162_c = criterionName;
		}

		public T func_192158_a() {
			return field_192160_a;
		}

		public void func_192159_a(PlayerAdvancements playerAdvancements) {
			playerAdvancements.func_192750_a(field_192161_b, field_192162_c);
		}

		@Override
		public boolean equals(Object o) {
			if (!(o instanceof Listener)) {
				return false;
			}
			Listener<?> l = (Listener<?>) o;
			return field_192160_a.equals(l.field_192160_a) && field_192161_b.equals(l.field_192161_b) && field_192162_c.equals(l.field_192162_c);
		}

		@Override
		public int hashCode() {
			return (field_192160_a.hashCode() * 31 + field_192161_b.hashCode()) * 31 + field_192162_c.hashCode();
		}
	}
}
