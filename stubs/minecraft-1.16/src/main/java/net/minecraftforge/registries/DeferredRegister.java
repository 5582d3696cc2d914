// Stand-in for Minecraft 1.16.5 / Forge: collects entry suppliers and creates them when the registry event of its registry fires. Not the real game.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T extends IForgeRegistryEntry<T>> {
	private final IForgeRegistry<T> registry;
	private final String modid;
	private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
	private boolean seenRegisterEvent;
	private boolean attached;

	private DeferredRegister(IForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <B extends IForgeRegistryEntry<B>> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	@SuppressWarnings("unchecked")
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
		if (seenRegisterEvent) {
			throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegistryEvent.Register has been fired.");
		}
		ResourceLocation key = new ResourceLocation(modid, name);
		RegistryObject<I> ret = RegistryObject.empty(key);
		for (RegistryObject<T> existing : entries.keySet()) {
			if (existing.getId().equals(key)) {
				throw new IllegalArgumentException("Duplicate registration " + name);
			}
		}
		entries.put((RegistryObject<T>) (RegistryObject<?>) ret, sup);
		return ret;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void register(IEventBus bus) {
		if (attached) {
			throw new IllegalStateException("Cannot register DeferredRegister to more than one event bus.");
		}
		attached = true;
		Class<RegistryEvent.Register<T>> type = (Class) RegistryEvent.Register.class;
		bus.addGenericListener(registry.getRegistrySuperType(), EventPriority.NORMAL, false, type, this::addEntries);
	}

	private void addEntries(RegistryEvent.Register<T> event) {
		if (event.getRegistry() != registry) {
			return;
		}
		seenRegisterEvent = true;
		for (Map.Entry<RegistryObject<T>, Supplier<? extends T>> e : entries.entrySet()) {
			T value = e.getValue().get();
			// Forge always calls setRegistryName with the key on the supplied entry, which fails
			// if the entry already has a name. This stub keeps a name that is already set, even
			// one that differs from the key.
			if (value.getRegistryName() == null) {
				value.setRegistryName(e.getKey().getId());
			}
			registry.register(value);
			e.getKey().updateReference(registry);
		}
	}

	public Collection<RegistryObject<T>> getEntries() {
		return Collections.unmodifiableList(new ArrayList<>(entries.keySet()));
	}
}
