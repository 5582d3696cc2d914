// Stand-in for Minecraft 1.16.5 / Forge: item use context for placing a block (target position, replaceability). Not the real game.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class BlockItemUseContext extends ItemUseContext {
	private final BlockPos offsetPos;
	protected boolean replaceClicked = true;

	public BlockItemUseContext(ItemUseContext context) {
		this(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.func_242401_i());
	}

	protected BlockItemUseContext(World worldIn, @Nullable PlayerEntity player, Hand handIn, ItemStack stack, BlockRayTraceResult rayTraceResultIn) {
		super(worldIn, player, handIn, stack, rayTraceResultIn);
		this.offsetPos = rayTraceResultIn.func_216350_a().func_177972_a(rayTraceResultIn.func_216354_b());
		this.replaceClicked = worldIn.func_180495_p(rayTraceResultIn.func_216350_a()).func_196953_a(this);
	}

	/** getPos: the clicked block if it can be replaced, else the block next to the clicked face */
	@Override
	public BlockPos func_195995_a() {
		return replaceClicked ? super.func_195995_a() : offsetPos;
	}
}
