// Stand-in for Minecraft 1.16.5 / Forge: PlayerInteractionManager, the server side of a player's use of items. Not the real game.
package net.minecraft.server.management;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class PlayerInteractionManager {
	/** processRightClick: the held item used in the air, unless the player is a spectator or the item cools down */
	public ActionResultType func_187250_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand) {
		if (player.func_175149_v() || player.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
			return ActionResultType.PASS;
		}
		return stack.func_77973_b().func_77659_a(world, player, hand).func_188397_a();
	}
}
