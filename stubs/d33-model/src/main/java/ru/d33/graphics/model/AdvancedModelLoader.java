// Stand-in for the ru.d33.graphics.model OBJ model loader: loads a model by its resource location
// (no file is read here: nothing is drawn). Not the real library.
package ru.d33.graphics.model;

import net.minecraft.util.ResourceLocation;

public class AdvancedModelLoader {
	public static IModelCustom loadModel(ResourceLocation resource) {
		return () -> {
		};
	}
}
