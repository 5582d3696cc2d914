// Stand-in for Minecraft 1.16.5 / Forge: TileEntityRendererDispatcher, keeps one renderer per tile entity type. Not the real game.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class TileEntityRendererDispatcher {
	/** instance */
	public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();

	private final Map<TileEntityType<?>, TileEntityRenderer<?>> renderers = new HashMap<TileEntityType<?>, TileEntityRenderer<?>>();

	/** setSpecialRendererInternal (Forge) */
	public synchronized <T extends TileEntity> void setSpecialRendererInternal(TileEntityType<T> type, TileEntityRenderer<? super T> renderer) {
		this.renderers.put(type, renderer);
	}

	/** getRenderer: the renderer bound to the tile entity's type, or null */
	@SuppressWarnings("unchecked")
	public synchronized <E extends TileEntity> TileEntityRenderer<E> func_147547_b(E tileEntity) {
		return (TileEntityRenderer<E>) this.renderers.get(tileEntity.func_200662_C());
	}

	/** renderTileEntity: runs the bound renderer at full light; false when there is none */
	public <E extends TileEntity> boolean renderTileEntity(E tileEntity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer) { // host
		TileEntityRenderer<E> renderer = func_147547_b(tileEntity);
		if (renderer == null) {
			return false;
		}
		renderer.func_225616_a_(tileEntity, partialTicks, matrixStack, buffer, LightTexture.func_228451_a_(15, 15), OverlayTexture.field_229196_a_);
		return true;
	}

	public synchronized Map<TileEntityType<?>, TileEntityRenderer<?>> getRenderers() { // host
		return this.renderers;
	}
}
