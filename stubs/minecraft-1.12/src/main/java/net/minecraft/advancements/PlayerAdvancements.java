// Stand-in for Minecraft 1.12.2 / Forge: the advancements a player has made. Not the real game.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

public class PlayerAdvancements {
	public final Set<String> done = new HashSet<>();

	/** Marks the advancement's criterion done; true when it was not done before. */
	public boolean func_192750_a(Advancement advancement, String criterion) {
		return done.add(advancement.func_192067_g() + "/" + criterion);
	}
}
