// Stand-in for Minecraft 1.16.5 / Forge: ClientRegistry, binds tile entity renderers and keeps registered key bindings. Not the real game.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class ClientRegistry {
	private static final List<KeyBinding> KEY_BINDINGS = new ArrayList<KeyBinding>();

	/** Creates the renderer with the dispatcher and binds it to the type. */
	public static synchronized <T extends TileEntity> void bindTileEntityRenderer(TileEntityType<T> tileEntityType, Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>> rendererFactory) {
		TileEntityRendererDispatcher.field_147556_a.setSpecialRendererInternal(tileEntityType, rendererFactory.apply(TileEntityRendererDispatcher.field_147556_a));
	}

	public static synchronized void registerKeyBinding(KeyBinding key) {
		// Only listed here; Forge also adds it to the game options.
		KEY_BINDINGS.add(key);
	}
}
