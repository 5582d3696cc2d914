/*
 * Places this item's block by writing the given state at the context's position with one world
 * call using flag value 26, and reports that call's boolean result.
 */
package ru.pelbevia.stargatefighters.common.items;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;

public class ItemAtlantisConsole extends BlockItem{

	public ItemAtlantisConsole(Block blockIn, Properties builder) {
		super(blockIn, builder);
	}

	@Override
	protected boolean func_195941_b(BlockItemUseContext context, BlockState state) {
		return context.func_195991_k().func_180501_a(context.func_195995_a(), state, 26);
	}
	
}
