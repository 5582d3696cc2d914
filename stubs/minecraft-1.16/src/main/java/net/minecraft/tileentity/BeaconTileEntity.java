// Stand-in for Minecraft 1.16.5 / Forge: the beacon's tile entity; counts its pyramid levels. Not the real game.
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class BeaconTileEntity extends TileEntity implements ITickableTileEntity {
	/** levels */
	private int field_146012_l;

	public BeaconTileEntity() {
		super(TileEntityType.BEACON);
	}

	/** tick: every 80 game ticks the pyramid under the beacon is counted again */
	@Override
	public void func_73660_a() {
		if (field_145850_b != null && field_145850_b.func_82737_E() % 80L == 0L) {
			updateLevels();
		}
	}

	/** Counts full square layers of beacon base blocks under the beacon, up to 4. */
	public void updateLevels() {
		int levels = 0;
		int x = field_174879_c.func_177958_n();
		int y = field_174879_c.func_177956_o();
		int z = field_174879_c.func_177952_p();
		for (int layer = 1; layer <= 4; layer++) {
			int layerY = y - layer;
			if (layerY < 0) {
				break;
			}
			boolean full = true;
			for (int dx = x - layer; dx <= x + layer && full; dx++) {
				for (int dz = z - layer; dz <= z + layer && full; dz++) {
					Block block = field_145850_b.func_180495_p(new BlockPos(dx, layerY, dz)).func_177230_c();
					full = Blocks.isBeaconBase(block);
				}
			}
			if (!full) {
				break;
			}
			levels = layer;
		}
		this.field_146012_l = levels;
	}

	/** getLevels */
	public int func_191979_s() {
		return field_146012_l;
	}

	@Override
	public void func_230337_a_(BlockState state, CompoundNBT nbt) {
		super.func_230337_a_(state, nbt);
		this.field_146012_l = nbt.func_74762_e("Levels");
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT nbt) {
		super.func_189515_b(nbt);
		nbt.func_74768_a("Levels", field_146012_l);
		return nbt;
	}
}
