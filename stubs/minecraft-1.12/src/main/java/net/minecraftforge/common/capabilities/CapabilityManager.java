// Stand-in for Minecraft 1.12.2 / Forge: registers capabilities and fills the fields marked @CapabilityInject for them. Not the real game.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum CapabilityManager {
	INSTANCE;

	/** The registered capabilities, by the name of their type. */
	public final Map<String, Capability<?>> providers = new HashMap<>();
	/** The fields marked @CapabilityInject that the loader found in the mods' classes. */
	public final List<Field> injections = new ArrayList<>();

	/** Registers a capability whose default instance is made by the implementation's no-argument constructor. */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Class<? extends T> implementation) {
		Capability<T> capability = new Capability<>(type.getName(), storage, () -> implementation.getDeclaredConstructor().newInstance());
		// A type registered twice replaces the first here; Forge throws instead.
		providers.put(type.getName(), capability);
		for (Field f : injections)
			if (f.getAnnotation(CapabilityInject.class).value() == type)
				inject(f, capability);
	}

	/** Sets the static field, final or not, as Forge does. */
	private static void inject(Field f, Object value) {
		try {
			Class.forName(f.getDeclaringClass().getName(), true, f.getDeclaringClass().getClassLoader());
			Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			Object unsafe = theUnsafe.get(null);
			Class<?> u = unsafe.getClass();
			Object base = u.getMethod("staticFieldBase", Field.class).invoke(unsafe, f);
			long offset = (Long) u.getMethod("staticFieldOffset", Field.class).invoke(unsafe, f);
			u.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot inject the capability into " + f, e);
		}
	}
}
