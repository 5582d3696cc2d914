// Stand-in for Minecraft 1.12.2 / Forge: FML's init lifecycle event. Not the real game.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
