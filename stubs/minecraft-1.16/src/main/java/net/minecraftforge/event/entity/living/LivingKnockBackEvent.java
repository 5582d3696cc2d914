// Stand-in for Minecraft 1.16.5 / Forge: posted before a living entity is knocked back; may be changed or canceled. Not the real game.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class LivingKnockBackEvent extends LivingEvent {
	public LivingKnockBackEvent(LivingEntity target, float strength, double ratioX, double ratioZ) {
		// Strength and ratios are dropped; Forge keeps them, changeable.
		super(target);
	}
}
