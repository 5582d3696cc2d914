// Stand-in for Minecraft 1.12.2 / Forge: ModelRegistryEvent. Not the real game.
package net.minecraftforge.client.event;

public class ModelRegistryEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
