// Stand-in for Minecraft 1.16.5 / Forge: an entity hanging on a block face (paintings, item frames). Not the real game.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class HangingEntity extends Entity {
	/** hangingPosition */
	protected BlockPos field_174861_a = BlockPos.field_177992_a;

	protected HangingEntity(EntityType<? extends HangingEntity> type, World world) {
		super(type, world);
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	protected void func_213281_b(CompoundNBT compound) {
		compound.func_74768_a("TileX", field_174861_a.func_177958_n());
		compound.func_74768_a("TileY", field_174861_a.func_177956_o());
		compound.func_74768_a("TileZ", field_174861_a.func_177952_p());
	}

	@Override
	protected void func_70037_a(CompoundNBT compound) {
		field_174861_a = new BlockPos(compound.func_74762_e("TileX"), compound.func_74762_e("TileY"), compound.func_74762_e("TileZ"));
	}

	@Override
	public IPacket<?> func_213297_N() {
		// Paintings and item frames here inherit this null, where in the game each sends its own
		// spawn packet.
		return null;
	}
}
