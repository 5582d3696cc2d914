// Stand-in for Minecraft 1.12.2 / Forge: FML's client registrations: tile entity renderers and key bindings. Not the real game.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
	public static final Map<Class<?>, TileEntitySpecialRenderer<?>> RENDERERS = new HashMap<>();
	public static final List<KeyBinding> KEY_BINDINGS = new ArrayList<>();

	public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> type, TileEntitySpecialRenderer<? super T> renderer) {
		// Only recorded here; Forge binds it in the game's renderer dispatcher.
		RENDERERS.put(type, renderer);
	}

	public static void registerKeyBinding(KeyBinding key) {
		KEY_BINDINGS.add(key);
	}
}
