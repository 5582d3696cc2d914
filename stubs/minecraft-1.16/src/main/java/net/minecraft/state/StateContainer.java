// Stand-in for Minecraft 1.16.5 / Forge: all states of an owner (a block): every combination of its property values. Not the real game.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Pattern;

public class StateContainer<O, S> {
	private static final Pattern NAME_PATTERN = Pattern.compile("^[a-z0-9_]+$");

	private final O owner;
	private final Map<String, Property<?>> properties;
	private final List<S> validStates;

	/**
	 * defaultStateGetter is ignored here, while the game builds the state codec from it.
	 */
	protected StateContainer(Function<O, S> defaultStateGetter, O owner, IFactory<O, S> factory, Map<String, Property<?>> properties) {
		this.owner = owner;
		// Keeps the properties in the order the builder added them, whereas the game sorts them by
		// name, so the order of validStates can differ.
		this.properties = Collections.unmodifiableMap(new LinkedHashMap<String, Property<?>>(properties));
		List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<Map<Property<?>, Comparable<?>>>();
		combos.add(new LinkedHashMap<Property<?>, Comparable<?>>());
		for (Property<?> p : this.properties.values()) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<Map<Property<?>, Comparable<?>>>();
			for (Map<Property<?>, Comparable<?>> c : combos) {
				for (Comparable<?> v : p.func_177700_c()) {
					Map<Property<?>, Comparable<?>> m = new LinkedHashMap<Property<?>, Comparable<?>>(c);
					m.put(p, v);
					next.add(m);
				}
			}
			combos = next;
		}
		List<S> states = new ArrayList<S>();
		for (Map<Property<?>, Comparable<?>> c : combos) states.add(factory.create(owner, c));
		this.validStates = Collections.unmodifiableList(states);
	}

	/** All states, the first one has the first allowed value of every property. */
	public List<S> func_177619_a() {
		return validStates;
	}

	public S func_177621_b() {
		return validStates.get(0);
	}

	@Override
	public String toString() {
		return "StateContainer{owner=" + owner + ", properties=" + properties.keySet() + "}";
	}

	/** Makes a state from its owner and its property values. */
	public interface IFactory<O, S> {
		S create(O owner, Map<Property<?>, Comparable<?>> values);
	}

	public static class Builder<O, S> {
		private final O owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<String, Property<?>>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public StateContainer.Builder<O, S> func_206894_a(Property<?>... props) {
			for (Property<?> p : props) {
				String name = p.func_177701_a();
				// Unlike the game, the names of the property's values are not checked against this
				// pattern.
				if (!NAME_PATTERN.matcher(name).matches()) throw new IllegalArgumentException(owner + " has invalidly named property: " + name);
				if (p.func_177700_c().size() <= 1) throw new IllegalArgumentException(owner + " attempted use property " + name + " with <= 1 possible values");
				if (properties.containsKey(name)) throw new IllegalArgumentException(owner + " has duplicate property: " + name);
				properties.put(name, p);
			}
			return this;
		}

		public StateContainer<O, S> func_235882_a_(Function<O, S> defaultStateGetter, StateContainer.IFactory<O, S> factory) {
			return new StateContainer<O, S>(defaultStateGetter, owner, factory, properties);
		}
	}
}
