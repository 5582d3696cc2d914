// Stand-in for Minecraft 1.12.2 / Forge: the properties of a block and its states (each state holds a value per property). Not the real game.
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
	private final IBlockState base;

	public BlockStateContainer(Block block, IProperty<?>... properties) {
		Map<IProperty<?>, Comparable<?>> values = new HashMap<>();
		for (IProperty<?> property : properties)
			values.put(property, property.func_177700_c().iterator().next());
		this.base = new StateImplementation(block, ImmutableMap.copyOf(values));
	}

	public IBlockState func_177621_b() {
		return base;
	}

	public static class StateImplementation implements IBlockState {
		private final Block block;
		private final ImmutableMap<IProperty<?>, Comparable<?>> values;

		protected StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values) {
			this.block = block;
			this.values = values;
		}

		@Override
		public Block func_177230_c() {
			return block;
		}

		@Override
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
			if (!values.containsKey(property))
				throw new IllegalArgumentException("Cannot get property " + property.func_177701_a() + " of " + block.getRegistryName());
			@SuppressWarnings("unchecked")
			T value = (T) values.get(property);
			return value;
		}

		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			if (!values.containsKey(property) || !property.func_177700_c().contains(value))
				throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " to " + value + " on " + block.getRegistryName());
			Map<IProperty<?>, Comparable<?>> changed = new HashMap<>(values);
			changed.put(property, value);
			// Each call makes a new state. Minecraft returns one shared instance per combination,
			// so states here are equal by equals but not by ==.
			return new StateImplementation(block, ImmutableMap.copyOf(changed));
		}

		@Override
		public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() {
			return values;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof StateImplementation && ((StateImplementation) o).block == block && ((StateImplementation) o).values.equals(values);
		}

		@Override
		public int hashCode() {
			return block.hashCode() * 31 + values.hashCode();
		}
	}
}
