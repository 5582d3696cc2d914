// Stand-in for Minecraft 1.16.5 / Forge: the kind (and cause) of damage. Not the real game.
package net.minecraft.util;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
	public static final DamageSource field_76372_a = new DamageSource("inFire").func_76348_h();
	public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h();
	public static final DamageSource field_76371_c = new DamageSource("lava");
	public static final DamageSource field_76368_d = new DamageSource("inWall").func_76348_h();
	public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
	public static final DamageSource field_76366_f = new DamageSource("starve").func_76348_h();
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h();
	public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
	public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h();

	public final String field_76373_n;
	private boolean bypassesArmor;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	public DamageSource func_76348_h() {
		this.bypassesArmor = true;
		return this;
	}

	public boolean func_76363_c() {
		return bypassesArmor;
	}

	public String func_76355_l() {
		return field_76373_n;
	}

	@Nullable
	public Entity func_76346_g() {
		return null;
	}

	@Nullable
	public Entity func_76364_f() {
		return func_76346_g();
	}

	public static DamageSource func_92087_a(Entity source) {
		return new EntityDamageSource("thorns", source);
	}

	public static DamageSource func_76358_a(LivingEntity mob) {
		return new EntityDamageSource("mob", mob);
	}

	public static DamageSource func_76365_a(PlayerEntity player) {
		return new EntityDamageSource("player", player);
	}

	@Override
	public String toString() {
		return "DamageSource(" + field_76373_n + ")";
	}
}
