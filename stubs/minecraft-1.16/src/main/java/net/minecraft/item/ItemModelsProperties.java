// Stand-in for Minecraft 1.16.5 / Forge: registry of per-item model property getters. Not the real game.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ItemModelsProperties {
	private static final Map<Item, Map<ResourceLocation, IItemPropertyGetter>> PROPERTIES = new HashMap<>();

	/** registerProperty */
	public static void func_239418_a_(Item item, ResourceLocation name, IItemPropertyGetter getter) {
		PROPERTIES.computeIfAbsent(item, k -> new HashMap<>()).put(name, getter);
	}

	/** getProperty: the item's getter of the named property, as its model asks for it; null when none */
	public static IItemPropertyGetter func_239417_a_(Item item, ResourceLocation name) {
		// Unlike the game, no built-in properties like damaged are found here.
		return PROPERTIES.getOrDefault(item, new HashMap<>()).get(name);
	}
}
