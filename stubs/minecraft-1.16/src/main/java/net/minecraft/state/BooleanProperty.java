// Stand-in for Minecraft 1.16.5 / Forge: a true/false block-state property. Not the real game.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Optional;

public class BooleanProperty extends Property<Boolean> {
	private final Collection<Boolean> allowedValues = Collections.unmodifiableSet(new LinkedHashSet<Boolean>(Arrays.asList(true, false)));

	protected BooleanProperty(String name) {
		super(name, Boolean.class);
	}

	public static BooleanProperty func_177716_a(String name) {
		return new BooleanProperty(name);
	}

	@Override
	public Collection<Boolean> func_177700_c() {
		return allowedValues;
	}

	@Override
	public String func_177702_a(Boolean value) {
		return value.toString();
	}

	@Override
	public Optional<Boolean> func_185929_b(String value) {
		return "true".equals(value) || "false".equals(value) ? Optional.of(Boolean.valueOf(value)) : Optional.<Boolean>empty();
	}
}
