/*
 * Builds an ore-style block with no overrides: its constructor sets the registry name and
 * func_149663_c name, the creative tab, 7f func_149711_c and func_149752_b values and the
 * field_185851_d sound, then joins InitBlocks.BLOCKS.
 */
package ru.pelbevia.stargatefighters.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

import ru.pelbevia.stargatefighters.init.InitBlocks;
import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;

public class NeuOre extends Block{

    public NeuOre(String name, Material material) {
        super(material);
        this.setRegistryName(name);
        this.func_149663_c(name);
        this.func_149647_a(Main.STARGATE_FIGHTERS_TAB);
        this.func_149711_c(7f);
        this.func_149752_b(7f);
        this.func_149672_a(SoundType.field_185851_d);
        InitBlocks.BLOCKS.add(this);
        // The paired ItemBlock copies the registry name assigned at the top of the constructor.
        InitItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
    }
    

}
