// Stand-in for Minecraft 1.12.2 / Forge: an event about a living entity. Not the real game.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingEvent extends EntityEvent {
	public LivingEvent(EntityLivingBase entity) {
		super(entity);
	}
}
