/*
 * Plain block whose one change from Block is its loot list: whatever the state or loot context,
 * the list is a single NEUTRONIUM_ORE item stack.
 */
package ru.pelbevia.stargatefighters.common.blocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;

import ru.pelbevia.stargatefighters.core.init.SFItems;

public class BlockNeutronium extends Block {

    public BlockNeutronium(Properties properties) {
        super(properties);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        return Collections.singletonList(new ItemStack(SFItems.NEUTRONIUM_ORE.get()));
    }

}
