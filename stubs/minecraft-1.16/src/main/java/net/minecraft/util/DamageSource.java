// Stand-in for Minecraft 1.16.5 / Forge: the kind (and cause) of damage. Not the real game.
package net.minecraft.util;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class DamageSource {
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h();

	public final String field_76373_n;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	/**
	 * Returns this unchanged, whereas in the game this call marks the damage source as bypassing
	 * armour.
	 */
	public DamageSource func_76348_h() {
		return this;
	}

	@Nullable
	public Entity func_76346_g() {
		return null;
	}

	/** causeMobDamage */
	public static DamageSource func_76358_a(LivingEntity mob) {
		return new EntityDamageSource("mob", mob);
	}

	public static DamageSource func_92087_a(Entity source) {
		return new EntityDamageSource("thorns", source);
	}

	@Override
	public String toString() {
		return "DamageSource(" + field_76373_n + ")";
	}
}
