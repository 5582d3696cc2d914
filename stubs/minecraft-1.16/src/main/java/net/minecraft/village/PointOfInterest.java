// Stand-in for Minecraft 1.16.5 / Forge: a point of interest record (a position and its type). Not the real game.
package net.minecraft.village;

import net.minecraft.util.math.BlockPos;

public class PointOfInterest {
	private final BlockPos pos;
	private final PointOfInterestType type;
	private int freeTickets;

	public PointOfInterest(BlockPos pos, PointOfInterestType type) {
		this.pos = pos.func_185334_h();
		this.type = type;
		this.freeTickets = type.func_221044_b();
	}

	/** getPos */
	public BlockPos func_218261_f() {
		return pos;
	}

	/** getType */
	public PointOfInterestType func_218260_g() {
		return type;
	}

	/** hasSpace */
	public boolean func_218265_d() {
		return freeTickets > 0;
	}

	/** isOccupied */
	public boolean func_218263_e() {
		// Nothing here ever takes a ticket, so this is always false; the game claims and releases
		// them.
		return freeTickets != type.func_221044_b();
	}

	@Override
	public String toString() {
		return "PointOfInterest[" + type + " at " + pos + "]";
	}
}
