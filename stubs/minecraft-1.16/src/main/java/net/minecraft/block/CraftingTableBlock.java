// Stand-in for Minecraft 1.16.5 / Forge: the crafting table, opening its crafting grid to the player. Not the real game.
package net.minecraft.block;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.inventory.container.WorkbenchContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class CraftingTableBlock extends Block {
	public CraftingTableBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	/** onBlockActivated: the server opens the crafting grid */
	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		if (world.field_72995_K) {
			return ActionResultType.SUCCESS;
		}
		// Unlike the game, no crafting-table interaction statistic is added to the player before
		// the grid opens.
		player.func_213829_a(func_220052_b(state, world, pos));
		return ActionResultType.CONSUME;
	}

	/** getContainer */
	public INamedContainerProvider func_220052_b(BlockState state, World world, BlockPos pos) {
		return new SimpleNamedContainerProvider((id, inventory, player) -> new WorkbenchContainer(id, inventory, IWorldPosCallable.func_221488_a(world, pos)), new TranslationTextComponent("container.crafting"));
	}
}
