// Stand-in for Minecraft 1.12.2 / Forge: LivingHurtEvent. Not the real game.
package net.minecraftforge.event.entity.living;

public class LivingHurtEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
