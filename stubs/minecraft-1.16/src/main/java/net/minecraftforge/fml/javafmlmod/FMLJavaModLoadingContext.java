// Stand-in for Minecraft 1.16.5 / Forge: gives the mod being constructed its mod event bus. Not the real game.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext current;

	private final IEventBus modEventBus;

	public FMLJavaModLoadingContext(IEventBus modEventBus) {
		this.modEventBus = modEventBus;
	}

	/** The context of the mod being loaded; outside the loader a fresh one with its own bus. */
	public static synchronized FMLJavaModLoadingContext get() {
		if (current == null) {
			current = new FMLJavaModLoadingContext(new EventBus());
		}
		return current;
	}

	/** host: the mod loader sets the context of the mod it is constructing. */
	public static synchronized void set(FMLJavaModLoadingContext context) {
		current = context;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}
}
