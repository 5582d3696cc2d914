/*
 * Builds item groups whose icon stack is made from a registry object each time func_78016_d runs,
 * not when the group is created.
 */
package ru.pelbevia.stargatefighters.core;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.fml.RegistryObject;

import ru.pelbevia.stargatefighters.core.init.SFItems;

public class Groups {
    public static ItemGroup createGroup(String id, RegistryObject<Item> icon){
        return new ItemGroup(id) {
            @Override
            public ItemStack func_78016_d() {
                return new ItemStack(icon.get());
            }
        };
    }
    public static ItemGroup STARGATE_TAB = createGroup("stargate_tab", SFItems.BEAMER);
}
