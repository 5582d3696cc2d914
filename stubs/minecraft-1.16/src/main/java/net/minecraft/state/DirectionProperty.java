// Stand-in for Minecraft 1.16.5 / Forge: a block-state property over (some) directions. Not the real game.
package net.minecraft.state;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.util.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
	protected DirectionProperty(String name, Collection<Direction> values) {
		super(name, Direction.class, values);
	}

	public static DirectionProperty func_177712_a(String name, Predicate<Direction> filter) {
		Set<Direction> set = new LinkedHashSet<Direction>();
		for (Direction d : Direction.values()) {
			if (filter.test(d)) set.add(d);
		}
		return func_177713_a(name, set);
	}

	public static DirectionProperty func_177713_a(String name, Collection<Direction> values) {
		return new DirectionProperty(name, values);
	}
}
