// Stand-in for Minecraft 1.16.5 / Forge: a 16x16 column of a world; a view onto the world's own block and tile maps. Not the real game.
package net.minecraft.world.chunk;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class Chunk implements IBlockReader {
	private final World world;
	private final ChunkPos pos;

	public Chunk(World world, ChunkPos pos) {
		this.world = world;
		this.pos = pos;
	}

	/** getWorld */
	public World func_177412_p() {
		return world;
	}

	/** getPos */
	public ChunkPos func_76632_l() {
		return pos;
	}

	@Override
	public BlockState func_180495_p(BlockPos blockPos) {
		return world.func_180495_p(blockPos);
	}

	@Override
	@Nullable
	public TileEntity func_175625_s(BlockPos blockPos) {
		return func_177424_a(blockPos, Chunk.CreateEntityType.CHECK);
	}

	/** getTileEntity: IMMEDIATE creates the tile when the state has one and none exists yet */
	@Nullable
	public TileEntity func_177424_a(BlockPos blockPos, Chunk.CreateEntityType type) {
		TileEntity tile = world.func_175625_s(blockPos);
		if (tile == null && type == Chunk.CreateEntityType.IMMEDIATE) {
			BlockState state = world.func_180495_p(blockPos);
			if (state.hasTileEntity()) {
				tile = state.createTileEntity(world);
				if (tile != null) {
					world.func_175690_a(blockPos, tile);
				}
			}
		}
		return tile;
	}

	public enum CreateEntityType {
		IMMEDIATE,
		CHECK;
	}
}
