// Stand-in for Minecraft 1.16.5 / Forge: the zombie, a mob that hits for 3. Not the real game.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class ZombieEntity extends MobEntity {
	public ZombieEntity(EntityType<? extends ZombieEntity> type, World world) {
		super(type, world, 3.0F);
	}
}
