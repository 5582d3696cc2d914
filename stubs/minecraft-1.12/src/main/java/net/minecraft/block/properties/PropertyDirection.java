// Stand-in for Minecraft 1.12.2 / Forge: a property whose values are directions. Not the real game.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.util.EnumFacing;

/**
 * Equal only by identity here; Minecraft's properties compare name, value class and allowed
 * values.
 */
public class PropertyDirection implements IProperty<EnumFacing> {
	private final String name;
	private final Collection<EnumFacing> allowed;

	protected PropertyDirection(String name, Collection<EnumFacing> allowed) {
		this.name = name;
		this.allowed = allowed;
	}

	public static PropertyDirection func_177712_a(String name, Predicate<EnumFacing> filter) {
		return new PropertyDirection(name, Arrays.stream(EnumFacing.values()).filter(filter).collect(Collectors.toList()));
	}

	@Override
	public String func_177701_a() {
		return name;
	}

	@Override
	public Collection<EnumFacing> func_177700_c() {
		return allowed;
	}
}
