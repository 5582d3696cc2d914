// Stand-in for Minecraft 1.12.2 / Forge: the time to register item and block models. Not the real game.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
