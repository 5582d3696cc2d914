// Stand-in for Minecraft 1.12.2 / Forge: the item that places a block. Not the real game.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
	protected final Block field_150939_a;

	public ItemBlock(Block block) {
		this.field_150939_a = block;
		BLOCK_TO_ITEM.put(block, this);
	}

	public Block func_179223_d() {
		return field_150939_a;
	}
}
