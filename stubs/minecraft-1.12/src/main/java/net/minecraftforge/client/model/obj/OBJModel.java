// Stand-in for Minecraft 1.12.2 / Forge: an OBJ model (its file is not read: nothing is drawn). Not the real game.
package net.minecraftforge.client.model.obj;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.common.model.IModelState;

public class OBJModel implements IModel {
	@Override
	public IBakedModel bake(IModelState state, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter) {
		return new OBJBakedModel();
	}

	/** The groups of the model to show, over a parent transform. */
	public static class OBJState implements IModelState {
		/**
		 * Arguments dropped here; the game keeps them.
		 */
		public OBJState(List<String> visibleGroups, boolean visibility, IModelState parent) {
		}
	}

	public static class OBJBakedModel implements IBakedModel {
	}
}
