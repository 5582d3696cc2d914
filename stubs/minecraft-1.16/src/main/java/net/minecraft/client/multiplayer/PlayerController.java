// Stand-in for Minecraft 1.16.5 / Forge: PlayerController, the client player's actions on blocks, items, entities
// and container slots: each is done on the client side as the game does it and sent to the server, where the
// player's ServerPlayNetHandler and PlayerInteractionManager do it for real. Not the real game.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.network.IPacket;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.client.CClickWindowPacket;
import net.minecraft.network.play.client.CPlayerDiggingPacket;
import net.minecraft.network.play.client.CPlayerTryUseItemOnBlockPacket;
import net.minecraft.network.play.client.CPlayerTryUseItemPacket;
import net.minecraft.network.play.client.CUseEntityPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class PlayerController {
	public PlayerController(Minecraft mc) {
	}

	private static void send(IPacket<?> packet) {
		NetworkManager.clientEnd().func_179290_a(packet);
	}

	/**
	 * Host entry (processRightClickBlock): the player right-clicks a face of a block with the item in the hand, e.g.
	 * to place a block from its item or to open a block's screen. On the client, the item's onItemUseFirst, then the
	 * block's onBlockActivated (skipped when crouching with an item in hand), then the item's onItemUse; the click
	 * is sent to the server, which does the same in its world.
	 */
	public ActionResultType func_217292_a(ClientPlayerEntity player, ClientWorld world, Hand hand, BlockRayTraceResult hit) {
		// No world border check, spectator case or Forge click event in this stub; the game can
		// fail or cancel the click before this.
		ItemStack stack = player.func_184586_b(hand);
		ItemUseContext context = new ItemUseContext(player, hand, hit);
		if (!stack.func_190926_b()) {
			ActionResultType result = stack.onItemUseFirst(context);
			if (result != ActionResultType.PASS) {
				send(new CPlayerTryUseItemOnBlockPacket(hand, hit));
				return result;
			}
		}
		boolean holding = !player.func_184614_ca().func_190926_b() || !player.func_184592_cb().func_190926_b();
		if (!(player.func_213453_ef() && holding)) {
			ActionResultType result = world.func_180495_p(hit.func_216350_a()).func_227031_a_(world, player, hand, hit);
			if (result.func_226246_a_()) {
				send(new CPlayerTryUseItemOnBlockPacket(hand, hit));
				return result;
			}
		}
		send(new CPlayerTryUseItemOnBlockPacket(hand, hit));
		if (!stack.func_190926_b() && !player.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
			return stack.func_196084_a(context);
		}
		return ActionResultType.PASS;
	}

	/** Host entry (processRightClick): the player uses the held item in the air; the server does it for real. */
	public ActionResultType func_187101_a(PlayerEntity player, World world, Hand hand) {
		send(new CPlayerTryUseItemPacket(hand));
		ItemStack stack = player.func_184586_b(hand);
		if (player.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
			return ActionResultType.PASS;
		}
		// The returned stack is not put in the hand in this stub; the game does so when it
		// differs.
		return stack.func_77957_a(world, player, hand).func_188397_a();
	}

	/** Host entry (interactWithEntity): the player right-clicks an entity; sent to the server, then done on the client. */
	public ActionResultType func_187097_a(PlayerEntity player, Entity target, Hand hand) {
		send(new CUseEntityPacket(target, hand));
		return player.func_190775_a(target, hand);
	}

	/**
	 * Host entry (clickBlock): the player starts to break the block; the server breaks it at once (the stand-in has
	 * no mining time), with the block's drops as a harvest gives them.
	 */
	public boolean func_180511_b(BlockPos pos, Direction face) {
		send(new CPlayerDiggingPacket(CPlayerDiggingPacket.Action.START_DESTROY_BLOCK, pos, face));
		return true;
	}

	/**
	 * Host entry (windowClick): the player clicks a slot of its open container (the screen's handleMouseClick comes
	 * here): the click is made in the client's container and sent to the server's container of that window id.
	 */
	public ItemStack func_187098_a(int windowId, int slotId, int mouseButton, ClickType type, PlayerEntity player) {
		ItemStack result = player.field_71070_bA.func_184996_a(slotId, mouseButton, type, player);
		send(new CClickWindowPacket(windowId, slotId, mouseButton, type, result));
		return result;
	}
}
