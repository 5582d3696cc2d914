// Stand-in for Minecraft 1.12.2 / Forge: FMLPostInitializationEvent. Not the real game.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
