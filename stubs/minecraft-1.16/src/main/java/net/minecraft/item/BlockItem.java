// Stand-in for Minecraft 1.16.5 / Forge: the item form of a block; using it places the block. Not the real game.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.ResourceLocation;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block blockIn, Item.Properties builder) {
		super(builder);
		this.block = blockIn;
		field_179220_a.put(blockIn, this);
	}

	/** getBlock */
	public Block func_179223_d() {
		return block;
	}

	/** onItemUse: places the block */
	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		return func_195942_a(new BlockItemUseContext(context));
	}

	/**
	 * tryPlace: the block's state for the placement is set where the context points, the block is told who placed
	 * it, and the stack shrinks by one (not in creative mode).
	 */
	public ActionResultType func_195942_a(BlockItemUseContext context) {
		if (!context.func_195991_k().func_180495_p(context.func_195995_a()).func_196953_a(context)) {
			return ActionResultType.FAIL;
		}
		BlockState state = func_179223_d().func_196258_a(context);
		// Unlike the game, the state is not checked for a valid position or entity collision
		// before placing.
		if (state == null || !func_195941_b(context, state)) {
			return ActionResultType.FAIL;
		}
		PlayerEntity player = context.func_195999_j();
		BlockState placed = context.func_195991_k().func_180495_p(context.func_195995_a());
		if (placed.func_203425_a(state.func_177230_c())) {
			placed.func_177230_c().func_180633_a(context.func_195991_k(), context.func_195995_a(), placed, player, context.func_195996_i());
		}
		if (player == null || !player.func_184812_l_()) {
			context.func_195996_i().func_190918_g(1);
		}
		return ActionResultType.func_233537_a_(context.func_195991_k().field_72995_K);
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
