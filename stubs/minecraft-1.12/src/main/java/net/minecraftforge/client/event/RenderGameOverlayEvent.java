// Stand-in for Minecraft 1.12.2 / Forge: RenderGameOverlayEvent. Not the real game.
package net.minecraftforge.client.event;

public class RenderGameOverlayEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
