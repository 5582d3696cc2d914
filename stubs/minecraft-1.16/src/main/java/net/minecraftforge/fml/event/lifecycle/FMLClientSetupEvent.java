// Stand-in for Minecraft 1.16.5 / Forge: the client setup event posted on each mod bus after common setup. Not the real game.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
	public FMLClientSetupEvent(String modId) {
		super(modId);
	}
}
