// Stand-in for Minecraft 1.12.2 / Forge: the client's side of the player's actions: each is done in the client world and
// sent to the server (here the server's player acts at once). Not the real game.
package net.minecraft.client.multiplayer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class PlayerControllerMP {
	/** Host: a click on a slot of the open screen (windowClick): done in the client's container, then in the server's, whose
	 * slots and carried stack are then sent back to the client. */
	public ItemStack func_187098_a(int windowId, int slotId, int mouseButton, ClickType type, EntityPlayer player) {
		ItemStack result = player.field_71070_bA.func_184996_a(slotId, mouseButton, type, player);
		EntityPlayerMP serverPlayer = EntityPlayerSP.serverPlayer();
		Container server = serverPlayer.field_71070_bA;
		if (server == null || server.field_75152_c != windowId)
			return result;
		server.func_184996_a(slotId, mouseButton, type, serverPlayer);
		for (int i = 0; i < server.field_75151_b.size() && i < player.field_71070_bA.field_75151_b.size(); i++)
			player.field_71070_bA.func_75139_a(i).func_75215_d(server.func_75139_a(i).func_75211_c().func_77946_l());
		player.field_71071_by.func_70437_b(serverPlayer.field_71071_by.func_70445_o().func_77946_l());
		return result;
	}

	/** Right-click on a block at the hit point: the client uses the block, the server does the whole click, then the client uses the held item unless the block took the click. */
	public EnumActionResult func_187099_a(EntityPlayerSP player, World world, BlockPos pos, EnumFacing direction, Vec3d vec, EnumHand hand) {
		float hitX = (float) (vec.field_72450_a - pos.func_177958_n()), hitY = (float) (vec.field_72448_b - pos.func_177956_o()), hitZ = (float) (vec.field_72449_c - pos.func_177952_p());
		ItemStack stack = player.func_184586_b(hand);
		IBlockState state = world.func_180495_p(pos);
		boolean emptyHands = player.func_184586_b(EnumHand.MAIN_HAND).func_190926_b() && player.func_184586_b(EnumHand.OFF_HAND).func_190926_b();
		boolean used = (!player.func_70093_af() || emptyHands) && state.func_177230_c().func_180639_a(world, pos, state, player, hand, direction, hitX, hitY, hitZ);
		EntityPlayerMP serverPlayer = EntityPlayerSP.serverPlayer();
		serverPlayer.func_70095_a(player.func_70093_af());
		serverPlayer.field_70177_z = player.field_70177_z;
		serverPlayer.field_71134_c.func_187251_a(serverPlayer, serverPlayer.field_70170_p, serverPlayer.func_184586_b(hand), hand, pos, direction, hitX, hitY, hitZ);
		if (used)
			return EnumActionResult.SUCCESS;
		return stack.func_190926_b() ? EnumActionResult.PASS : stack.func_179546_a(player, world, pos, hand, direction, hitX, hitY, hitZ);
	}

	/** Right-click in the air: the server's player uses its held item (the client's own use is left out). */
	public EnumActionResult func_187101_a(EntityPlayer player, World world, EnumHand hand) {
		EntityPlayerMP serverPlayer = EntityPlayerSP.serverPlayer();
		return serverPlayer.field_71134_c.func_187250_a(serverPlayer, serverPlayer.field_70170_p, serverPlayer.func_184586_b(hand), hand);
	}

	/** The player breaks the block: it goes from the client's world, and the server's player breaks it there. */
	public boolean func_187103_a(BlockPos pos) {
		// The client's block is simply set to air, with no game-mode check and no harvest or
		// removal handling by the block, unlike the game.
		Minecraft.func_71410_x().field_71441_e.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
		EntityPlayerMP serverPlayer = EntityPlayerSP.serverPlayer();
		return serverPlayer.field_71134_c.func_180237_b(pos);
	}
}
