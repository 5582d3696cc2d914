// Stand-in for Minecraft 1.16.5 / Forge: base of projectiles (arrows, snowballs ...), remembering who shot them. Not the real game.
package net.minecraft.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
	@Nullable
	private UUID ownerId;

	protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
		super(type, world);
	}

	@Override
	protected void func_213281_b(CompoundNBT compound) {
		// Only the owner is saved; the game also stores whether the projectile left its owner.
		if (ownerId != null) {
			compound.func_186854_a("Owner", ownerId);
		}
	}

	@Override
	protected void func_70037_a(CompoundNBT compound) {
		if (compound.func_186855_b("Owner")) {
			ownerId = compound.func_186857_a("Owner");
		}
	}

	@Override
	public IPacket<?> func_213297_N() {
		return null;
	}
}
