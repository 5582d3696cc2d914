// Stand-in for Minecraft 1.12.2 / Forge: the item that places a block. Not the real game.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	protected final Block field_150939_a;

	public ItemBlock(Block block) {
		this.field_150939_a = block;
		BLOCK_TO_ITEM.put(block, this);
	}

	/** Places the block against the clicked face (or in the clicked block, when that is air), then tells the block who placed it. */
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Only air is replaced; the game also replaces tall grass and such.
		if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a)
			pos = pos.func_177972_a(facing);
		ItemStack stack = player.func_184586_b(hand);
		if (stack.func_190926_b() || world.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a)
			return EnumActionResult.FAIL;
		IBlockState state = field_150939_a.func_176203_a(stack.func_77952_i());
		world.func_180501_a(pos, state, 11);
		field_150939_a.func_180633_a(world, pos, state, player, stack);
		stack.func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}
}
