package ru.pelbevia.stargatefighters.common.items;

import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;

import ru.pelbevia.stargatefighters.core.Groups;

/**
 * Only shown in the creative tab when ComputerCraft is loaded.
 */
public class ItemCCModule extends Item {
	public ItemCCModule() {
		// The creative tab is assigned only when computercraft is loaded; otherwise the item still
		// exists but has no tab.
		super(ModList.get().isLoaded("computercraft") ? (new Properties()).func_200916_a(Groups.SF_TAB) : (new Properties()));
	}
}
