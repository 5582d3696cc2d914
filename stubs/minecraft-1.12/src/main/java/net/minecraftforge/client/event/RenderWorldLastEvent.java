// Stand-in for Minecraft 1.12.2 / Forge: RenderWorldLastEvent. Not the real game.
package net.minecraftforge.client.event;

public class RenderWorldLastEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
