// Stand-in for Minecraft 1.12.2 / Forge: a hostile mob and its melee hit. Not the real game.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityLivingBase {
	/** The mob's attack damage (an attribute in the game). */
	public float attackDamage = 2.0F;

	public EntityMob(World world) {
		super(world);
	}

	/** The mob hits the target with its attack damage; true when the target took the hit. */
	public boolean func_70652_k(Entity target) {
		// Plain damage only; the game adds enchantment bonus, knockback and fire aspect.
		return target.func_70097_a(DamageSource.func_76358_a(this), attackDamage);
	}
}
