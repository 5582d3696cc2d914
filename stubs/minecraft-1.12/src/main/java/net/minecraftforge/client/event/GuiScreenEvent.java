// Stand-in for Minecraft 1.12.2 / Forge: GuiScreenEvent. Not the real game.
package net.minecraftforge.client.event;

public class GuiScreenEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
