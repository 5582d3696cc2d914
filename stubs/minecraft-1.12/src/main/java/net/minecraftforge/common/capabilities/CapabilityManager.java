// Stand-in for Minecraft 1.12.2 / Forge: registers capabilities and fills the fields marked @CapabilityInject for them. Not the real game.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public enum CapabilityManager {
	INSTANCE;

	/** The registered capabilities, by the name of their type. */
	public final Map<String, Capability<?>> providers = new HashMap<>();

	/** Registers a capability whose default instance is made by the implementation's no-argument constructor. */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Class<? extends T> implementation) {
		providers.put(type.getName(), new Capability<>(type.getName(), storage, () -> implementation.getDeclaredConstructor().newInstance()));
	}
}
