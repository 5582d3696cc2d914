// Stand-in for Minecraft 1.16.5 / Forge: a config layout (sections, values, defaults, ranges) whose values read from a loaded toml file. Not the real game.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;

public class ForgeConfigSpec {
	private final List<ValueSpec> values;
	private final Map<List<String>, String> sectionComments;
	private Config config;

	private ForgeConfigSpec(List<ValueSpec> values, Map<List<String>, String> sectionComments) {
		this.values = values;
		this.sectionComments = sectionComments;
	}

	/** host: the loaded config the values read from (null: values give their defaults). */
	public synchronized void setConfig(Config config) {
		this.config = config;
	}

	public synchronized Config getConfig() {
		return config;
	}

	public synchronized boolean isLoaded() {
		return config != null;
	}

	/**
	 * Puts missing or invalid values back to their default (out-of-range numbers are clamped into the range)
	 * and writes the comments; returns how many values were changed.
	 */
	public int correct(Config target) {
		// Keys the spec does not define are left in place here, whereas Forge's correction removes
		// each one and counts it as a change.
		int changed = 0;
		for (ValueSpec v : values) {
			Object current = target.get(v.path);
			if (!v.test(current)) {
				target.set(v.path, v.correct(current));
				changed++;
			}
			if (target instanceof CommentedConfig && v.comment != null) {
				((CommentedConfig) target).setComment(v.path, v.comment);
			}
		}
		if (target instanceof CommentedConfig) {
			for (Map.Entry<List<String>, String> e : sectionComments.entrySet()) {
				if (target.contains(e.getKey())) {
					((CommentedConfig) target).setComment(e.getKey(), e.getValue());
				}
			}
		}
		return changed;
	}

	private static final class ValueSpec {
		final List<String> path;
		final Supplier<?> defaultSupplier;
		final Predicate<Object> validator;
		final Range<?> range;
		final String comment;

		ValueSpec(List<String> path, Supplier<?> defaultSupplier, Predicate<Object> validator, Range<?> range, String comment) {
			this.path = path;
			this.defaultSupplier = defaultSupplier;
			this.validator = validator;
			this.range = range;
			this.comment = comment;
		}

		boolean test(Object value) {
			return value != null && validator.test(value);
		}

		Object correct(Object value) {
			if (range != null && value != null) {
				Object clamped = range.correct(value);
				if (clamped != null) {
					return clamped;
				}
			}
			return defaultSupplier.get();
		}
	}

	private static final class Range<V extends Comparable<? super V>> implements Predicate<Object> {
		final Class<V> clazz;
		final V min;
		final V max;

		Range(Class<V> clazz, V min, V max) {
			this.clazz = clazz;
			this.min = min;
			this.max = max;
		}

		@Override
		public boolean test(Object t) {
			if (!clazz.isInstance(t)) {
				return false;
			}
			V c = clazz.cast(t);
			return c.compareTo(min) >= 0 && c.compareTo(max) <= 0;
		}

		/** The value clamped into the range, or null when it is not a value of this type. */
		Object correct(Object t) {
			if (!clazz.isInstance(t)) {
				return null;
			}
			V c = clazz.cast(t);
			return c.compareTo(min) < 0 ? min : c.compareTo(max) > 0 ? max : c;
		}
	}

	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ValueSpec> values = new ArrayList<>();
		private final List<ConfigValue<?>> configValues = new ArrayList<>();
		private final Map<List<String>, String> sectionComments = new HashMap<>();
		private String comment;

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public Builder push(String path) {
			return push(split(path));
		}

		public Builder push(List<String> path) {
			currentPath.addAll(path);
			if (comment != null) {
				sectionComments.put(new ArrayList<>(currentPath), comment);
				comment = null;
			}
			return this;
		}

		public Builder pop() {
			return pop(1);
		}

		public Builder pop(int count) {
			if (count > currentPath.size()) {
				throw new IllegalArgumentException("Attempted to pop " + count + " elements when only " + currentPath.size() + " elements on the stack");
			}
			for (int i = 0; i < count; i++) {
				currentPath.remove(currentPath.size() - 1);
			}
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			return define(split(path), defaultValue);
		}

		public <T> ConfigValue<T> define(List<String> path, T defaultValue) {
			return define(path, () -> defaultValue, o -> o != null && defaultValue.getClass().isAssignableFrom(o.getClass()));
		}

		public <T> ConfigValue<T> define(List<String> path, Supplier<T> defaultSupplier, Predicate<Object> validator) {
			List<String> full = fullPath(path);
			add(new ValueSpec(full, defaultSupplier, validator, null, takeComment()));
			return track(new ConfigValue<T>(full, defaultSupplier));
		}

		public BooleanValue define(String path, boolean defaultValue) {
			List<String> full = fullPath(split(path));
			add(new ValueSpec(full, () -> defaultValue, o -> o instanceof Boolean, null, takeComment()));
			return track(new BooleanValue(full, () -> defaultValue));
		}

		public ForgeConfigSpec build() {
			ForgeConfigSpec spec = new ForgeConfigSpec(new ArrayList<>(values), new HashMap<>(sectionComments));
			for (ConfigValue<?> v : configValues) {
				v.spec = spec;
			}
			return spec;
		}

		private void add(ValueSpec spec) {
			for (ValueSpec v : values) {
				if (v.path.equals(spec.path)) {
					throw new IllegalArgumentException("Config value " + String.join(".", spec.path) + " defined twice");
				}
			}
			values.add(spec);
		}

		private <V extends ConfigValue<?>> V track(V value) {
			configValues.add(value);
			return value;
		}

		private String takeComment() {
			String c = comment;
			comment = null;
			return c;
		}

		private List<String> fullPath(List<String> path) {
			List<String> full = new ArrayList<>(currentPath);
			full.addAll(path);
			return Collections.unmodifiableList(full);
		}
	}

	private static List<String> split(String path) {
		return Arrays.asList(path.split("\\."));
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final List<String> path;
		private final Supplier<T> defaultSupplier;
		ForgeConfigSpec spec;

		ConfigValue(List<String> path, Supplier<T> defaultSupplier) {
			this.path = path;
			this.defaultSupplier = defaultSupplier;
		}

		/** The value from the loaded config file, or the default while no file is loaded. */
		@Override
		public T get() {
			// With no built spec this stub falls back to the default, whereas Forge throws because
			// the spec has not been built yet.
			Config c = spec == null ? null : spec.getConfig();
			if (c == null) {
				return defaultSupplier.get();
			}
			Object raw = c.get(path);
			return raw == null ? defaultSupplier.get() : convert(raw);
		}

		@SuppressWarnings("unchecked")
		T convert(Object raw) {
			return (T) raw;
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(List<String> path, Supplier<Boolean> defaultSupplier) {
			super(path, defaultSupplier);
		}
	}
}
