// Stand-in for Minecraft 1.16.5 / Forge: a rideable minecart. Not the real game.
package net.minecraft.entity.item.minecart;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class MinecartEntity extends AbstractMinecartEntity {
	public MinecartEntity(EntityType<?> type, World world) {
		super(type, world);
	}
}
