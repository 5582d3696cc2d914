// Stand-in for Minecraft 1.16.5 / Forge: an active status effect: kind, remaining ticks, amplifier and flags. Not the real game.
package net.minecraft.potion;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundNBT;

public class EffectInstance implements Comparable<EffectInstance> {
	private final Effect potion;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean showParticles;
	private boolean showIcon;

	public EffectInstance(Effect potion) {
		this(potion, 0, 0);
	}

	public EffectInstance(Effect potion, int duration) {
		this(potion, duration, 0);
	}

	public EffectInstance(Effect potion, int duration, int amplifier) {
		this(potion, duration, amplifier, false, true);
	}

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

	public EffectInstance(EffectInstance other) {
		this(other.potion, other.duration, other.amplifier, other.ambient, other.showParticles, other.showIcon);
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

	public boolean func_82720_e() {
		return ambient;
	}

	public boolean func_188418_e() {
		return showParticles;
	}

	public boolean func_205348_f() {
		return showIcon;
	}

	/** Takes over a stronger or longer effect of the same kind; true if anything changed. */
	public boolean func_199308_a(EffectInstance other) {
		if (other.potion != potion) return false;
		boolean changed = false;
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
			changed = true;
		} else if (other.amplifier == amplifier && other.duration > duration) {
			duration = other.duration;
			changed = true;
		}
		if (other.ambient != ambient) {
			ambient = other.ambient;
			changed = true;
		}
		if (other.showParticles != showParticles) {
			showParticles = other.showParticles;
			changed = true;
		}
		if (other.showIcon != showIcon) {
			showIcon = other.showIcon;
			changed = true;
		}
		return changed;
	}

	/** host: counts one tick down; true while the effect is still active. */
	public boolean tickDown() {
		if (duration > 0) duration--;
		return duration > 0;
	}

	public String func_76453_d() {
		return potion.func_76393_a();
	}

	public CompoundNBT func_82719_a(CompoundNBT nbt) {
		nbt.func_74774_a("Id", (byte) Effect.func_188409_a(potion));
		nbt.func_74774_a("Amplifier", (byte) amplifier);
		nbt.func_74768_a("Duration", duration);
		nbt.func_74757_a("Ambient", ambient);
		nbt.func_74757_a("ShowParticles", showParticles);
		nbt.func_74757_a("ShowIcon", showIcon);
		return nbt;
	}

	@Nullable
	public static EffectInstance func_82722_b(CompoundNBT nbt) {
		Effect e = Effect.func_188412_a(nbt.func_74771_c("Id") & 0xFF);
		if (e == null) return null;
		boolean particles = !nbt.func_150297_b("ShowParticles", 1) || nbt.func_74767_n("ShowParticles");
		boolean icon = nbt.func_150297_b("ShowIcon", 1) ? nbt.func_74767_n("ShowIcon") : particles;
		return new EffectInstance(e, nbt.func_74762_e("Duration"), nbt.func_74771_c("Amplifier"), nbt.func_74767_n("Ambient"), particles, icon);
	}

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
