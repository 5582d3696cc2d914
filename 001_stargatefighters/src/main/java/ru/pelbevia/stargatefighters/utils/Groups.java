/*
 * Builds creative item groups whose icon comes from a registry object, and defines STARGATE_TAB
 * with the BEAMER item as its icon.
 */
package ru.pelbevia.stargatefighters.utils;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.fml.RegistryObject;

import ru.pelbevia.stargatefighters.init.SFItems;

public class Groups {
	public static ItemGroup createGroup(String id, RegistryObject<Item> icon)
	{
		return new ItemGroup(id) {
            @Override
            public ItemStack func_78016_d() {
                // icon.get() runs only when the icon stack is requested, not when the group is
                // created.
                return new ItemStack((IItemProvider) icon.get());
            }
        };
	}
	
	public static ItemGroup STARGATE_TAB = createGroup("stargate_tab", SFItems.BEAMER);
}
