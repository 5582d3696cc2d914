// Stand-in for Minecraft 1.12.2 / Forge: registers capabilities and fills the fields marked @CapabilityInject for them. Not the real game.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public enum CapabilityManager {
	INSTANCE;

	/** The registered capabilities, by the name of their type. */
	public final Map<String, Capability<?>> providers = new HashMap<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		providers.put(type.getName(), new Capability<>(type.getName(), storage, factory));
	}
}
