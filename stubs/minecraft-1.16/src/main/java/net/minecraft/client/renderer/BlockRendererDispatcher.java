// Stand-in for Minecraft 1.16.5 / Forge: BlockRendererDispatcher; one baked model per block state, draws nothing. Not the real game.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraftforge.client.model.data.IModelData;

public class BlockRendererDispatcher {
	private final BlockModelRenderer blockModelRenderer = new BlockModelRenderer();
	private final Map<BlockState, IBakedModel> models = new HashMap<BlockState, IBakedModel>();

	/** getModelForState */
	public synchronized IBakedModel func_184389_a(BlockState state) {
		IBakedModel model = models.get(state);
		if (model == null) {
			model = new StateModel(state);
			models.put(state, model);
		}
		return model;
	}

	/** getBlockModelRenderer */
	public BlockModelRenderer func_175019_b() {
		return blockModelRenderer;
	}

	/** renderBlock with model data (Forge): asks the buffer for the block's layer; draws nothing */
	public void renderBlock(BlockState state, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay, IModelData modelData) {
		// Unlike the game, the state's render type and block tint are ignored; color is always
		// white.
		this.blockModelRenderer.renderModel(matrixStack.func_227866_c_(), buffer.getBuffer(RenderTypeLookup.func_239221_b_(state)), state, func_184389_a(state), 1F, 1F, 1F, combinedLight, combinedOverlay, modelData);
	}

	private static final class StateModel implements IBakedModel {
		private final BlockState state;

		StateModel(BlockState state) {
			this.state = state;
		}

		@Override
		public String toString() {
			return "model of " + state;
		}
	}
}
