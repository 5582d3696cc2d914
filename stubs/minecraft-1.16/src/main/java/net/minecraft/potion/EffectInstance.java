// Stand-in for Minecraft 1.16.5 / Forge: an active status effect: kind, remaining ticks, amplifier and flags. Not the real game.
package net.minecraft.potion;

public class EffectInstance implements Comparable<EffectInstance> {
	private final Effect potion;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean showParticles;
	private boolean showIcon;

	public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this(potion, duration, amplifier, ambient, showParticles, showParticles);
	}

	public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.showParticles = showParticles;
		this.showIcon = showIcon;
	}

	public Effect func_188419_a() {
		return potion;
	}

	public int func_76459_b() {
		return duration;
	}

	public int func_76458_c() {
		return amplifier;
	}

	public String func_76453_d() {
		return potion.func_76393_a();
	}

	/**
	 * Effects are ordered only by their creation-order id here, unlike the game, whose ordering
	 * also weighs the ambient flag and the remaining duration.
	 */
	@Override
	public int compareTo(EffectInstance o) {
		return Integer.compare(Effect.func_188409_a(potion), Effect.func_188409_a(o.potion));
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof EffectInstance)) return false;
		EffectInstance e = (EffectInstance) o;
		return potion == e.potion && duration == e.duration && amplifier == e.amplifier && ambient == e.ambient && showParticles == e.showParticles && showIcon == e.showIcon;
	}

	@Override
	public int hashCode() {
		int h = potion.hashCode();
		h = 31 * h + duration;
		h = 31 * h + amplifier;
		return 31 * h + (ambient ? 1 : 0);
	}

	@Override
	public String toString() {
		return func_76453_d() + (amplifier > 0 ? " x " + (amplifier + 1) : "") + ", Duration: " + duration;
	}
}
