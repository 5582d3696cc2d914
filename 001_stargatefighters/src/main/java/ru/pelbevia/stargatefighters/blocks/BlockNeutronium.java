/*
 * Block that replaces loot-table drops with exactly one NEUTRONIUM_ORE item per break, whatever
 * the loot context builder carries, such as the tool used or its enchantments.
 */
package ru.pelbevia.stargatefighters.blocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;

import ru.pelbevia.stargatefighters.init.SFItems;

public class BlockNeutronium extends Block {
    public BlockNeutronium(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        return Collections.singletonList(new ItemStack(SFItems.NEUTRONIUM_ORE.get()));
    }
}
