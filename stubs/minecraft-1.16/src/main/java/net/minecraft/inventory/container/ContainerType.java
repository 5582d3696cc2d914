// Stand-in for Minecraft 1.16.5 / Forge: a registered kind of container with the factory that builds it. Not the real game.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> implements IForgeContainerType<T> {
	/** CRAFTING */
	public static final ContainerType<WorkbenchContainer> field_221518_l = new ContainerType<>(WorkbenchContainer::new);

	private final IFactory<T> factory;

	public ContainerType(IFactory<T> factory) {
		this.factory = factory;
	}

	/** Builds the container without extra data (vanilla path). */
	public T create(int windowId, PlayerInventory playerInv) {
		return factory.create(windowId, playerInv);
	}

	/** Builds the container, letting a Forge factory read the extra data the server sent. */
	public T create(int windowId, PlayerInventory playerInv, PacketBuffer extraData) {
		if (factory instanceof IContainerFactory) {
			return ((IContainerFactory<T>) factory).create(windowId, playerInv, extraData);
		}
		return create(windowId, playerInv);
	}

	public interface IFactory<T extends Container> {
		T create(int windowId, PlayerInventory playerInv);
	}
}
