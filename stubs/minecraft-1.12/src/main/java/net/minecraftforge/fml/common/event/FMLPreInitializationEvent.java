// Stand-in for Minecraft 1.12.2 / Forge: FMLPreInitializationEvent. Not the real game.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
