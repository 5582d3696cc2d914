// Stand-in for Minecraft 1.16.5 / Forge: TileEntityRendererDispatcher, keeps one renderer per tile entity type. Not the real game.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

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
}
