// Stand-in for Minecraft 1.16.5 / Forge: a block-state property over (some) constants of an enum. Not the real game.
package net.minecraft.state;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.util.IStringSerializable;

public class EnumProperty<T extends Enum<T> & IStringSerializable> extends Property<T> {
	private final Set<T> allowedValues;
	/**
	 * Only feeds the duplicate-name check; unlike the game, no value is ever looked up by name.
	 */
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
}
