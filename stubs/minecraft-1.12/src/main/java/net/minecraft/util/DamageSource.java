// Stand-in for Minecraft 1.12.2 / Forge: a kind of damage and who caused it. Not the real game.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class DamageSource {
	/**
	 * Armor is not bypassed here, unlike the real source.
	 */
	public static final DamageSource field_188406_j = new DamageSource("flyIntoWall");

	public final String field_76373_n;
	private boolean bypassesArmor;
	private boolean fire;

	public DamageSource(String type) {
		this.field_76373_n = type;
	}

	public static DamageSource func_76356_a(Entity thrown, @Nullable Entity thrower) {
		return new EntityDamageSourceIndirect("thrown", thrown, thrower);
	}

	/** A mob's hit. */
	public static DamageSource func_76358_a(net.minecraft.entity.EntityLivingBase mob) {
		return new EntityDamageSource("mob", mob);
	}

	public DamageSource func_76348_h() {
		this.bypassesArmor = true;
		return this;
	}

	public DamageSource func_76361_j() {
		this.fire = true;
		return this;
	}

	@Nullable
	public Entity func_76346_g() {
		return null;
	}
}
