// Stand-in for Minecraft 1.12.2 / Forge: a thrown entity that flies and hits something. Not the real game.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
	protected EntityLivingBase field_70192_c;

	public EntityThrowable(World world) {
		super(world);
	}

	public EntityThrowable(World world, double x, double y, double z) {
		super(world);
		func_70107_b(x, y, z);
	}

	public EntityThrowable(World world, EntityLivingBase thrower) {
		// Unlike the game, not eye height less 0.1.
		this(world, thrower.field_70165_t, thrower.field_70163_u + 1.5, thrower.field_70161_v);
		this.field_70192_c = thrower;
	}

	/** What happens when the entity hits a block or another entity. */
	protected abstract void func_70184_a(RayTraceResult result);
}
