// Stand-in for Minecraft 1.16.5 / Forge: CriteriaTriggers, the registry of advancement criterion triggers by id. Not the real game.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class CriteriaTriggers {
	/**
	 * Starts empty; the game's own class registers every vanilla trigger up front.
	 */
	private static final Map<ResourceLocation, ICriterionTrigger<?>> field_192139_s = new LinkedHashMap<>();

	public static synchronized <T extends ICriterionTrigger<?>> T func_192118_a(T criterion) {
		if (field_192139_s.containsKey(criterion.func_192163_a())) {
			throw new IllegalArgumentException("Duplicate criterion id " + criterion.func_192163_a());
		}
		field_192139_s.put(criterion.func_192163_a(), criterion);
		return criterion;
	}

	@SuppressWarnings("unchecked")
	public static synchronized <T extends ICriterionInstance> ICriterionTrigger<T> func_192119_a(ResourceLocation id) {
		return (ICriterionTrigger<T>) field_192139_s.get(id);
	}
}
