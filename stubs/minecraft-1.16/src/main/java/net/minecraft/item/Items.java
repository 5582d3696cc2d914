// Stand-in for Minecraft 1.16.5 / Forge: the vanilla items the project refers to. Not the real game.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	private static final Map<ResourceLocation, Item> VANILLA = new HashMap<>();

	/** AIR: the item of every empty stack */
	public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
	/** APPLE */
	public static final Item field_151034_e = register("apple", new Item(new Item.Properties().func_221540_a(new Food.Builder().func_221456_a(4).func_221454_a(0.3F).func_221453_d())));
	/** NAME_TAG */
	public static final Item field_151057_cb = register("name_tag", new Item(new Item.Properties()));

	private static Item register(String name, Item item) {
		ResourceLocation id = new ResourceLocation("minecraft", name);
		item.setRegistryName(id);
		VANILLA.put(id, item);
		return item;
	}

	/** Finds an item by id: vanilla items here first, then the Forge item registry. */
	@Nullable
	static Item byName(ResourceLocation id) {
		Item item = VANILLA.get(id);
		if (item == null) item = ForgeRegistries.ITEMS.getValue(id);
		return item;
	}
}
