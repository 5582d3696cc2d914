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
	private final ResourceLocation modelLocation;

	public OBJModel(ResourceLocation modelLocation) {
		this.modelLocation = modelLocation;
	}

	public ResourceLocation getModelLocation() {
		return modelLocation;
	}

	@Override
	public IBakedModel bake(IModelState state, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter) {
		return new OBJBakedModel(this, state);
	}

	/** The groups of the model to show, over a parent transform. */
	public static class OBJState implements IModelState {
		public final List<String> visibilityMap;
		public final IModelState parent;

		public OBJState(List<String> visibleGroups, boolean visibility, IModelState parent) {
			this.visibilityMap = visibleGroups;
			this.parent = parent;
		}
	}

	public static class OBJBakedModel implements IBakedModel {
		public final OBJModel model;
		public final IModelState state;

		public OBJBakedModel(OBJModel model, IModelState state) {
			this.model = model;
			this.state = state;
		}
	}
}
