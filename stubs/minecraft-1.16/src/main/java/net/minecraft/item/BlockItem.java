// Stand-in for Minecraft 1.16.5 / Forge: the item form of a block; using it places the block. Not the real game.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block blockIn, Item.Properties builder) {
		super(builder);
		this.block = blockIn;
		field_179220_a.put(blockIn, this);
	}

	/** onItemUse: tries to place the block */
	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		return func_195942_a(new BlockItemUseContext(context));
	}

	/**
	 * tryPlace: places the block's placement state, tells the block who placed it, and uses up one
	 * item unless the player is in creative mode.
	 */
	public ActionResultType func_195942_a(BlockItemUseContext context) {
		if (!context.func_196011_b()) return ActionResultType.FAIL;
		BlockState state = func_195945_b(context);
		if (state == null) return ActionResultType.FAIL;
		if (!func_195941_b(context, state)) return ActionResultType.FAIL;
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		PlayerEntity player = context.func_195999_j();
		ItemStack stack = context.func_195996_i();
		BlockState placed = world.func_180495_p(pos);
		if (placed.func_177230_c() == state.func_177230_c()) {
			placed.func_177230_c().func_180633_a(world, pos, placed, player, stack);
		}
		if (player == null || !player.func_184812_l_()) stack.func_190918_g(1);
		return world.field_72995_K ? ActionResultType.SUCCESS : ActionResultType.CONSUME;
	}

	/** getStateForPlacement */
	@Nullable
	protected BlockState func_195945_b(BlockItemUseContext context) {
		return block.func_196258_a(context);
	}

	/** placeBlock */
	protected boolean func_195941_b(BlockItemUseContext context, BlockState state) {
		return context.func_195991_k().func_180501_a(context.func_195995_a(), state, 11);
	}

	/** getBlock */
	public Block func_179223_d() {
		return block;
	}

	/** getTranslationKey: block items use the block key */
	@Override
	public String func_77658_a() {
		ResourceLocation id = getRegistryName();
		return id == null ? "block.unregistered" : "block." + id.func_110624_b() + "." + id.func_110623_a().replace('/', '.');
	}
}
