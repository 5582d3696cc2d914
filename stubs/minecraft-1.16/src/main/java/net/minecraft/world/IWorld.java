// Stand-in for Minecraft 1.16.5 / Forge: a world as seen by block hooks (read + write + ticks + sounds). Not the real game.
package net.minecraft.world;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader, IWorldWriter {
	/** getPendingBlockTicks */
	ITickList<Block> func_205220_G_();

	/** getRandom */
	Random func_201674_k();

	/** playSound (no-op in the stand-in) */
	void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch);

	/** func_230547_a_: tells the neighbours of pos that the block there changed */
	default void func_230547_a_(BlockPos pos, Block block) {
	}
}
