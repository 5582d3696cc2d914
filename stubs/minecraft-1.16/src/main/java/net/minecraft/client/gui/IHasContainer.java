// Stand-in for Minecraft 1.16.5 / Forge: IHasContainer, a screen showing a container. Not the real game.
package net.minecraft.client.gui;

import net.minecraft.inventory.container.Container;

/**
 * Lacks the game's getContainer method.
 */
public interface IHasContainer<T extends Container> {
}
