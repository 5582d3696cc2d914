// Stand-in for Minecraft 1.16.5 / Forge: a container provider with its title. Not the real game.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public final class SimpleNamedContainerProvider implements INamedContainerProvider {
	private final ITextComponent name;
	private final IContainerProvider inner;

	public SimpleNamedContainerProvider(IContainerProvider inner, ITextComponent name) {
		this.name = name;
		this.inner = inner;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return name;
	}

	@Override
	public Container createMenu(int windowId, PlayerInventory inventory, PlayerEntity player) {
		return inner.createMenu(windowId, inventory, player);
	}
}
