/*
 * Provides an ore-style block whose func_180660_a returns NAQUADAH_SHARD for every state and
 * fortune, whose func_149745_a returns 1 to 5, and whose func_180637_b always passes 10 up.
 */
package ru.pelbevia.stargatefighters.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.pelbevia.stargatefighters.init.InitBlocks;
import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;

public class NaquadahOre extends Block {

    public NaquadahOre(String name, Material material) {
        super(material);
        this.setRegistryName(name);
        this.func_149663_c(name);
        this.func_149647_a(Main.STARGATE_FIGHTERS_TAB);
        this.func_149711_c(7f);
        this.func_149752_b(7f);
        this.func_149672_a(SoundType.field_185851_d);
        InitBlocks.BLOCKS.add(this);
        InitItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
    }

    @Override
    public void func_180637_b(World worldIn, BlockPos pos, int amount) {
        // The amount argument is ignored; the super call always receives 10.
        super.func_180637_b(worldIn, pos, 10);
    }

    @Override
    public int func_149745_a(Random random)
    {
        // nextInt(5) yields 0 to 4, so the result is 1 to 5 with even odds.
        return random.nextInt(5) + 1;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // The state, rand and fortune arguments play no part; the same item comes back every time.
        return InitItems.NAQUADAH_SHARD;
    }
}
