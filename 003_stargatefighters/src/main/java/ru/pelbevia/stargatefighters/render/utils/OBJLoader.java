package ru.pelbevia.stargatefighters.render.utils;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModel;

/**
 * Loads the mod's OBJ models through Forge's OBJ loader, to which the client proxy adds the mod's domain.
 */
public class OBJLoader
{
	public static final OBJLoader instance = new OBJLoader();

	/**
	 * Holds no state; it passes the location unchanged to Forge's OBJ loader.
	 */
	public IModel loadModel(ResourceLocation location)
	{
		return net.minecraftforge.client.model.obj.OBJLoader.INSTANCE.loadModel(location);
	}
}
