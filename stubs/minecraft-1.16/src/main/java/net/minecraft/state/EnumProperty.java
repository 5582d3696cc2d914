// Stand-in for Minecraft 1.16.5 / Forge: a block-state property over (some) constants of an enum. Not the real game.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.util.IStringSerializable;

public class EnumProperty<T extends Enum<T> & IStringSerializable> extends Property<T> {
	private final Set<T> allowedValues;
	private final Map<String, T> nameToValue = new LinkedHashMap<String, T>();

	protected EnumProperty(String name, Class<T> valueClass, Collection<T> allowed) {
		super(name, valueClass);
		this.allowedValues = Collections.unmodifiableSet(new LinkedHashSet<T>(allowed));
		for (T v : allowed) {
			String key = v.func_176610_l();
			if (nameToValue.containsKey(key)) throw new IllegalArgumentException("Multiple values have the same name '" + key + "'");
			nameToValue.put(key, v);
		}
	}

	@Override
	public Collection<T> func_177700_c() {
		return allowedValues;
	}

	@Override
	public Optional<T> func_185929_b(String value) {
		return Optional.ofNullable(nameToValue.get(value));
	}

	@Override
	public String func_177702_a(T value) {
		return value.func_176610_l();
	}

	public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177709_a(String name, Class<T> clazz) {
		return func_177708_a(name, clazz, t -> true);
	}

	public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177708_a(String name, Class<T> clazz, Predicate<T> filter) {
		Set<T> set = new LinkedHashSet<T>();
		for (T v : clazz.getEnumConstants()) {
			if (filter.test(v)) set.add(v);
		}
		return func_177707_a(name, clazz, set);
	}

	@SafeVarargs
	public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177706_a(String name, Class<T> clazz, T... values) {
		return func_177707_a(name, clazz, Arrays.asList(values));
	}

	public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177707_a(String name, Class<T> clazz, Collection<T> values) {
		return new EnumProperty<T>(name, clazz, values);
	}
}
