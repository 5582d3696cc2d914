// Stand-in for Minecraft 1.12.2 / Forge: FML's postInit lifecycle event. Not the real game.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
