// Stand-in for Minecraft 1.12.2 / Forge: what a ray or a thrown entity hit: a block or an entity. Not the real game.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult {
	public final Type field_72313_a;
	public final Vec3d field_72307_f;
	public final EnumFacing field_178784_b;
	private final BlockPos blockPos;
	public Entity field_72308_g;

	public RayTraceResult(Vec3d hit, EnumFacing side, BlockPos pos) {
		this.field_72313_a = Type.BLOCK;
		this.field_72307_f = hit;
		this.field_178784_b = side;
		this.blockPos = pos;
	}

	public RayTraceResult(Entity entity) {
		this.field_72313_a = Type.ENTITY;
		this.field_72308_g = entity;
		this.field_72307_f = new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
		this.field_178784_b = null;
		this.blockPos = null;
	}

	public BlockPos func_178782_a() {
		return blockPos;
	}

	public enum Type {
		MISS, BLOCK, ENTITY
	}
}
