// Stand-in for Minecraft 1.16.5 / Forge: a mob; its melee hit goes to the target's attackEntityFrom. Not the real game.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	/** Host: the damage of its hit (the ATTACK_DAMAGE attribute in the real game). */
	public float attackDamage;

	protected MobEntity(EntityType<? extends MobEntity> type, World world, float attackDamage) {
		super(type, world);
		this.attackDamage = attackDamage;
	}

	/** attackEntityAsMob: hits the target with mob damage */
	public boolean func_70652_k(Entity target) {
		// There is no enchantment or knockback bonus, unlike the game.
		return target.func_70097_a(DamageSource.func_76358_a(this), attackDamage);
	}
}
