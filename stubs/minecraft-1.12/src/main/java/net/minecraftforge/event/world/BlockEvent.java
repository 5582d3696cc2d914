// Stand-in for Minecraft 1.12.2 / Forge: an event about a block. Not the real game.
package net.minecraftforge.event.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
	private final World world;
	private final BlockPos pos;

	/**
	 * The state argument is dropped, so this stub has no getState, unlike Forge, whose BlockEvent
	 * keeps and returns it.
	 */
	public BlockEvent(World world, BlockPos pos, IBlockState state) {
		this.world = world;
		this.pos = pos;
	}

	public World getWorld() {
		return world;
	}

	public BlockPos getPos() {
		return pos;
	}

	/** A player placed a block; canceling takes it back. */
	public static class PlaceEvent extends BlockEvent {
		private final EntityPlayer player;
		private final EnumHand hand;

		public PlaceEvent(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand) {
			super(world, pos, state);
			this.player = player;
			this.hand = hand;
		}

		public Entity getEntity() {
			return player;
		}

		public EntityPlayer getPlayer() {
			return player;
		}

		public EnumHand getHand() {
			return hand;
		}

		@Override
		public boolean isCancelable() {
			return true;
		}
	}
}
