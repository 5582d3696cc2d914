// Stand-in for Minecraft 1.16.5 / Forge: posted before a living entity is knocked back; may be changed or canceled. Not the real game.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class LivingKnockBackEvent extends LivingEvent {
	private final float originalStrength;
	private final double originalRatioX;
	private final double originalRatioZ;
	private float strength;
	private double ratioX;
	private double ratioZ;

	public LivingKnockBackEvent(LivingEntity target, float strength, double ratioX, double ratioZ) {
		super(target);
		this.strength = originalStrength = strength;
		this.ratioX = originalRatioX = ratioX;
		this.ratioZ = originalRatioZ = ratioZ;
	}

	public float getStrength() {
		return strength;
	}

	public void setStrength(float strength) {
		this.strength = strength;
	}

	public double getRatioX() {
		return ratioX;
	}

	public void setRatioX(double ratioX) {
		this.ratioX = ratioX;
	}

	public double getRatioZ() {
		return ratioZ;
	}

	public void setRatioZ(double ratioZ) {
		this.ratioZ = ratioZ;
	}

	public float getOriginalStrength() {
		return originalStrength;
	}

	public double getOriginalRatioX() {
		return originalRatioX;
	}

	public double getOriginalRatioZ() {
		return originalRatioZ;
	}
}
