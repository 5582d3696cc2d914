/*
 * Builds creative-menu tabs whose icon stack is made from a deferred registry entry each time the
 * tab asks for it, and declares the mod's tab with the beamer item as its icon.
 */
package ru.pelbevia.stargatefighters.core;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.RegistryObject;

import ru.pelbevia.stargatefighters.core.init.SFItems;

public class Groups {
    public static ItemGroup createGroup(String id, RegistryObject<Item> icon) {
        return new ItemGroup(id) {
            @Override
            public ItemStack func_78016_d() {
                return new ItemStack(icon.get());
            }
        };
    }

    public static ItemGroup SF_TAB = createGroup("stargate_tab", SFItems.BEAMER);
}
