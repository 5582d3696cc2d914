// Stand-in for Minecraft 1.12.2 / Forge: a potion effect on an entity: type, duration and strength. Not the real game.
package net.minecraft.potion;

public class PotionEffect {
	private final Potion potion;
	private final int duration;

	/**
	 * The amplifier is ignored here, unlike the real effect.
	 */
	public PotionEffect(Potion potion, int duration, int amplifier) {
		this.potion = potion;
		this.duration = duration;
	}

	public Potion func_188419_a() {
		return potion;
	}
}
