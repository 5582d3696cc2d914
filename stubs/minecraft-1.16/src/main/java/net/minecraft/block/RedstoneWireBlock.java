// Stand-in for Minecraft 1.16.5 / Forge: redstone dust. Its power is the strongest signal of its non-wire neighbours,
// or that of a neighbouring wire less one; it powers the blocks beside and below it. Not the real game.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class RedstoneWireBlock extends Block {
	/** POWER */
	public static final IntegerProperty field_176351_O = BlockStateProperties.field_208136_ak;

	public RedstoneWireBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.func_176194_O().func_177621_b().func_206870_a(field_176351_O, 0));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176351_O);
	}

	@Override
	public boolean func_149744_f(BlockState state) {
		return true;
	}

	@Override
	public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
		// Gives its power toward every side but down, whatever way the dust connects; the game's
		// wire gives 0 toward a side it does not point to.
		return side == Direction.DOWN ? 0 : state.func_177229_b(field_176351_O);
	}

	@Override
	public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
		updatePower(world, pos, state);
	}

	@Override
	public void func_220069_a(BlockState state, World world, BlockPos pos, Block fromBlock, BlockPos fromPos, boolean isMoving) {
		updatePower(world, pos, state);
	}

	/**
	 * Reads only the six direct neighbours, not wires one step up or down diagonally as the game
	 * does.
	 */
	private void updatePower(World world, BlockPos pos, BlockState state) {
		int power = 0;
		for (Direction direction : Direction.values()) {
			BlockPos neighbor = pos.func_177972_a(direction);
			BlockState other = world.func_180495_p(neighbor);
			if (other.func_177230_c() == this) {
				power = Math.max(power, other.func_177229_b(field_176351_O) - 1);
			} else {
				power = Math.max(power, world.func_175651_c(neighbor, direction));
			}
		}
		if (world.func_180495_p(pos) == state && power != state.func_177229_b(field_176351_O)) {
			world.func_180501_a(pos, state.func_206870_a(field_176351_O, power), 3);
		}
	}
}
