// Stand-in for Minecraft 1.12.2 / Forge: Forge's model loader: the model of each item. Not the real game.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	public static final Map<String, ModelResourceLocation> ITEM_MODELS = new HashMap<>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		ITEM_MODELS.put(item.getRegistryName() + "#" + metadata, model);
	}
}
