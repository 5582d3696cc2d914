// Stand-in for Minecraft 1.16.5 / Forge: PlayerInteractionManager, what a server player does to blocks and with the
// held item: right-clicking a block face (crouching with an item in hand skips the block), using the item in the
// air, and breaking a block (at the first hit: the stand-in has no mining time). Not the real game.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.network.play.client.CPlayerDiggingPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class PlayerInteractionManager {
	/** player */
	public ServerPlayerEntity field_73090_b;
	/** world */
	public ServerWorld field_73092_a;

	public PlayerInteractionManager(ServerWorld world) {
		this.field_73092_a = world;
	}

	/** func_219441_a (processRightClickBlock): Forge's onItemUseFirst, then the block, then the item's onItemUse */
	public ActionResultType func_219441_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand, BlockRayTraceResult hit) {
		// No RightClickBlock event is posted, and doesSneakBypassUse is not asked, unlike Forge's.
		ItemUseContext context = new ItemUseContext(player, hand, hit);
		if (!stack.func_190926_b()) {
			ActionResultType result = stack.onItemUseFirst(context);
			if (result != ActionResultType.PASS) {
				return result;
			}
		}
		boolean holding = !player.func_184614_ca().func_190926_b() || !player.func_184592_cb().func_190926_b();
		if (!(player.func_213453_ef() && holding)) {
			ActionResultType result = world.func_180495_p(hit.func_216350_a()).func_227031_a_(world, player, hand, hit);
			if (result.func_226246_a_()) {
				return result;
			}
		}
		if (!stack.func_190926_b() && !player.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
			return stack.func_196084_a(context);
		}
		return ActionResultType.PASS;
	}

	/** processRightClick: the item's onItemRightClick; its result stack goes into the hand */
	public ActionResultType func_187250_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand) {
		// No RightClickItem event is posted here, unlike Forge's.
		if (player.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
			return ActionResultType.PASS;
		}
		ActionResult<ItemStack> result = stack.func_77957_a(world, player, hand);
		if (result.func_188398_b() != stack || result.func_188398_b().func_190926_b()) {
			player.func_184611_a(hand, result.func_188398_b());
		}
		return result.func_188397_a();
	}

	/** func_225416_a (handleBlockBreakAction): starting to break a block breaks it */
	public void func_225416_a(BlockPos pos, CPlayerDiggingPacket.Action action, Direction face, int maxBuildHeight) {
		if (action == CPlayerDiggingPacket.Action.START_DESTROY_BLOCK && pos.func_177956_o() < maxBuildHeight) {
			func_180237_b(pos);
		}
	}

	/**
	 * tryHarvestBlock: the block becomes air (its onReplaced runs, so it can spill its inventory), then, unless the
	 * player is in creative mode, the block's harvestBlock drops what the block gives.
	 */
	public boolean func_180237_b(BlockPos pos) {
		BlockState state = field_73092_a.func_180495_p(pos);
		if (state.func_196958_f()) {
			return false;
		}
		TileEntity tile = field_73092_a.func_175625_s(pos);
		Block block = state.func_177230_c();
		// No BreakEvent is posted and no canHarvestBlock check is made here, unlike Forge's.
		boolean removed = field_73092_a.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		if (removed) {
			block.func_176206_d(field_73092_a, pos, state);
		}
		if (removed && !field_73090_b.func_184812_l_()) {
			block.func_180657_a(field_73092_a, field_73090_b, pos, state, tile, field_73090_b.func_184614_ca().func_77946_l());
		}
		return removed;
	}
}
