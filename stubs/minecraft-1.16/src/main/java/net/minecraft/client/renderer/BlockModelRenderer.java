// Stand-in for Minecraft 1.16.5 / Forge: BlockModelRenderer; draws nothing. Not the real game.
package net.minecraft.client.renderer;

import javax.annotation.Nullable;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraftforge.client.model.data.IModelData;

public class BlockModelRenderer {
	/** renderModel with model data (Forge); draws nothing */
	public void renderModel(MatrixStack.Entry matrixEntry, IVertexBuilder buffer, @Nullable BlockState state, IBakedModel model, float red, float green, float blue, int combinedLight, int combinedOverlay, IModelData modelData) {
	}
}
