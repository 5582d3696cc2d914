// Stand-in for Minecraft 1.16.5 / Forge: a status effect kind (speed, hunger, ...). Not the real game.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	private static final List<Effect> BY_ID = new ArrayList<Effect>();

	/**
	 * Type and color are dropped here; the game keeps both.
	 */
	protected Effect(EffectType type, int liquidColor) {
		synchronized (BY_ID) {
			BY_ID.add(this);
		}
	}

	/** Numeric id: order of creation, starting at 1. */
	public static int func_188409_a(Effect effect) {
		synchronized (BY_ID) {
			return BY_ID.indexOf(effect) + 1;
		}
	}

	public String func_76393_a() {
		return "effect." + (getRegistryName() == null ? "unknown" : getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a());
	}

	@Override
	public String toString() {
		return func_76393_a();
	}
}
