// Stand-in for Minecraft 1.12.2 / Forge: what a player does to the server's world. Not the real game.
package net.minecraft.server.management;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlayerInteractionManager {
	public final EntityPlayerMP field_73090_b;

	public PlayerInteractionManager(EntityPlayerMP player) {
		this.field_73090_b = player;
	}

	/** Right-click in the air: the held item is used. */
	public EnumActionResult func_187250_a(EntityPlayer player, World world, ItemStack stack, EnumHand hand) {
		return stack.func_190926_b() ? EnumActionResult.PASS : stack.func_77973_b().func_77659_a(world, player, hand).func_188397_a();
	}

	/** Right-click on a block: the block is used unless the player crouches holding something, else the held item is used on it. */
	public EnumActionResult func_187251_a(EntityPlayer player, World world, ItemStack stack, EnumHand hand, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ) {
		IBlockState state = world.func_180495_p(pos);
		boolean emptyHands = player.func_184586_b(EnumHand.MAIN_HAND).func_190926_b() && player.func_184586_b(EnumHand.OFF_HAND).func_190926_b();
		if ((!player.func_70093_af() || emptyHands) && state.func_177230_c().func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ))
			return EnumActionResult.SUCCESS;
		return stack.func_190926_b() ? EnumActionResult.PASS : stack.func_179546_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
	}
}
