// Stand-in for Minecraft 1.12.2 / Forge: the game's potion effects that the mod names. Not the real game.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
	public static final Potion field_76424_c = new Potion();
}
