// Stand-in for Minecraft 1.16.5 / Forge: LootContext, the world, random and keyed values a loot roll sees. Not the real game.
package net.minecraft.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;

public class LootContext {
	private final Random field_216037_b;
	private ResourceLocation queriedLootTableId;

	/**
	 * World and parameters are dropped here; the game keeps them for lookups.
	 */
	private LootContext(Random random, ServerWorld world, Map<LootParameter<?>, Object> parameters) {
		this.field_216037_b = random;
	}

	public Random func_216032_b() {
		return field_216037_b;
	}

	/** Forge: the id of the loot table being rolled with this context */
	public ResourceLocation getQueriedLootTableId() {
		return queriedLootTableId;
	}

	public void setQueriedLootTableId(ResourceLocation id) {
		this.queriedLootTableId = id;
	}

	public static class Builder {
		private final ServerWorld field_216025_a;
		private final Map<LootParameter<?>, Object> field_216026_b = new HashMap<>();
		private Random field_216028_d;

		public Builder(ServerWorld world) {
			this.field_216025_a = world;
		}

		public Builder func_216023_a(Random random) {
			this.field_216028_d = random;
			return this;
		}

		public <T> Builder func_216015_a(LootParameter<T> parameter, T value) {
			field_216026_b.put(parameter, value);
			return this;
		}

		/** Checks the required keys are present and no key outside the set is given. */
		public LootContext func_216022_a(LootParameterSet set) {
			for (LootParameter<?> p : field_216026_b.keySet()) {
				if (!set.func_216278_b().contains(p)) {
					throw new IllegalArgumentException("Parameters not allowed in this parameter set: " + p);
				}
			}
			for (LootParameter<?> p : set.func_216277_a()) {
				if (!field_216026_b.containsKey(p)) {
					throw new IllegalArgumentException("Missing required parameters: " + p);
				}
			}
			Random random = field_216028_d == null ? new Random() : field_216028_d;
			return new LootContext(random, field_216025_a, new HashMap<>(field_216026_b));
		}
	}
}
