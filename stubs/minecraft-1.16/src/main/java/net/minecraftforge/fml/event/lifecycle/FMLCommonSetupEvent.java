// Stand-in for Minecraft 1.16.5 / Forge: the common setup event posted on each mod bus after registration. Not the real game.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
	public FMLCommonSetupEvent(String modId) {
		super(modId);
	}
}
