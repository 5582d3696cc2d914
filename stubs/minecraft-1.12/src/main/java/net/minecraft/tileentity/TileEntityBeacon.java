// Stand-in for Minecraft 1.12.2 / Forge: the beacon's tile entity: every 80 ticks it counts the levels of its pyramid. Not the real game.
package net.minecraft.tileentity;

import net.minecraft.init.Blocks;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

public class TileEntityBeacon extends TileEntity implements ITickable {
	/** The pyramid's levels (0 to 4). */
	public int field_146012_l;

	public int func_191979_s() {
		return field_146012_l;
	}

	@Override
	public void func_73660_a() {
		if (field_145850_b.func_82737_E() % 80L == 0L)
			func_146003_y();
	}

	/** A level counts when the square of blocks below it, one wider each level down, is all iron blocks. */
	private void func_146003_y() {
		field_146012_l = 0;
		for (int level = 1; level <= 4; level++) {
			for (int x = -level; x <= level; x++)
				for (int z = -level; z <= level; z++)
					if (field_145850_b.func_180495_p(field_174879_c.func_177982_a(x, -level, z)).func_177230_c() != Blocks.field_150339_S)
						return;
			field_146012_l = level;
		}
	}
}
