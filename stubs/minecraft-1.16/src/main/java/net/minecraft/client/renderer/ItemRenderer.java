// Stand-in for Minecraft 1.16.5 / Forge: ItemRenderer; draws nothing. Not the real game.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ItemRenderer {
	/** getArmorVertexBuilder: the buffer's builder for the type (the glint layer is not drawn here) */
	public static IVertexBuilder func_239386_a_(IRenderTypeBuffer buffer, RenderType renderType, boolean noEntity, boolean withGlint) {
		return buffer.getBuffer(renderType);
	}
}
