package ru.pelbevia.stargatefighters.render.utils;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.client.model.obj.OBJModel;

/**
 * Loads the mod's OBJ models by location, each once.
 */
public class OBJLoader
{
	public static final OBJLoader instance = new OBJLoader();

	private final Map<ResourceLocation, IModel> cache = new HashMap<>();

	public IModel loadModel(ResourceLocation location)
	{
		return cache.computeIfAbsent(location, OBJModel::new);
	}
}
