// Stand-in for Minecraft 1.16.5 / Forge: per-item use cooldowns of a player, counted in ticks. Not the real game.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import net.minecraft.item.Item;

public class CooldownTracker {
	private final Map<Item, int[]> cooldowns = new HashMap<Item, int[]>();
	private int ticks;

	public boolean func_185141_a(Item item) {
		return func_185143_a(item, 0.0F) > 0.0F;
	}

	public float func_185143_a(Item item, float partialTicks) {
		int[] c = cooldowns.get(item);
		if (c == null) return 0.0F;
		float total = (float) (c[1] - c[0]);
		float left = (float) c[1] - ((float) ticks + partialTicks);
		return total <= 0 ? 0.0F : Math.max(0.0F, Math.min(1.0F, left / total));
	}

	public void func_185144_a() {
		ticks++;
		Iterator<Map.Entry<Item, int[]>> it = cooldowns.entrySet().iterator();
		while (it.hasNext()) {
			if (it.next().getValue()[1] <= ticks) it.remove();
		}
	}

	public void func_185145_a(Item item, int ticksLeft) {
		// Sets the cooldown without notifying; the game's tracker also calls a hook on set.
		cooldowns.put(item, new int[]{ticks, ticks + ticksLeft});
	}
}
