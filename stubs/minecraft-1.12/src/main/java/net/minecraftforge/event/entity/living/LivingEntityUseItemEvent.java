// Stand-in for Minecraft 1.12.2 / Forge: LivingEntityUseItemEvent. Not the real game.
package net.minecraftforge.event.entity.living;

public class LivingEntityUseItemEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
