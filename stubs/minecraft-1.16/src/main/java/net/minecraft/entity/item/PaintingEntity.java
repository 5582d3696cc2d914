// Stand-in for Minecraft 1.16.5 / Forge: a painting hanging on a wall. Not the real game.
package net.minecraft.entity.item;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Motive and Facing are not saved, unlike the game.
 */
public class PaintingEntity extends HangingEntity {
	public PaintingEntity(EntityType<? extends PaintingEntity> type, World world) {
		super(type, world);
	}
}
