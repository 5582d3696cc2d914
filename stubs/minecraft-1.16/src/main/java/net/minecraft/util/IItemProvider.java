// Stand-in for Minecraft 1.16.5 / Forge: anything that stands for an item (items, blocks). Not the real game.
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
	Item func_199767_j();
}
