// Stand-in for Minecraft 1.12.2 / Forge: the beacon's tile entity: the levels of its pyramid. Not the real game.
package net.minecraft.tileentity;

public class TileEntityBeacon extends TileEntity {
	/** The pyramid's levels (0 to 4). */
	public int field_146012_l;

	public int func_191979_s() {
		return field_146012_l;
	}
}
