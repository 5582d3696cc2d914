// Stand-in for Minecraft 1.16.5 / Forge: a true/false block-state property. Not the real game.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;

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
}
