// Stand-in for Minecraft 1.16.5 / Forge: the item form of a block; using it places the block. Not the real game.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ResourceLocation;

public class BlockItem extends Item {
	public BlockItem(Block blockIn, Item.Properties builder) {
		super(builder);
		field_179220_a.put(blockIn, this);
	}

	/** placeBlock */
	protected boolean func_195941_b(BlockItemUseContext context, BlockState state) {
		return context.func_195991_k().func_180501_a(context.func_195995_a(), state, 11);
	}

	/** getTranslationKey: block items use the block key */
	@Override
	public String func_77658_a() {
		ResourceLocation id = getRegistryName();
		return id == null ? "block.unregistered" : "block." + id.func_110624_b() + "." + id.func_110623_a().replace('/', '.');
	}
}
