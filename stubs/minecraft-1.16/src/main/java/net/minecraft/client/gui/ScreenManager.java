// Stand-in for Minecraft 1.16.5 / Forge: ScreenManager, keeps one screen factory per container type. Not the real game.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<ContainerType<?>, IScreenFactory<?, ?>>();

	/** registerFactory */
	public static <M extends Container, U extends Screen & IHasContainer<M>> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
		if (FACTORIES.containsKey(type)) {
			throw new IllegalStateException("Duplicate screen factory for " + type);
		}
		FACTORIES.put(type, factory);
	}

	/**
	 * Opens the screen registered for the type over the given (already created) container and shows it.
	 * Returns the screen, or null when no factory is registered.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Container> Screen openScreen(ContainerType<?> type, T container, PlayerInventory inventory, ITextComponent title) { // host
		IScreenFactory<T, ?> factory = (IScreenFactory<T, ?>) FACTORIES.get(type);
		if (factory == null) {
			return null;
		}
		Screen screen = factory.create(container, inventory, title);
		// Unlike the game, the player's open container is left unchanged; the game sets it before
		// showing the screen.
		Minecraft.func_71410_x().func_147108_a(screen);
		return screen;
	}

	/** The screen type is bounded by Screen only, so that implicitly typed lambdas can be inferred by javac. */
	public interface IScreenFactory<T extends Container, U extends Screen> {
		U create(T container, PlayerInventory inventory, ITextComponent title);
	}
}
