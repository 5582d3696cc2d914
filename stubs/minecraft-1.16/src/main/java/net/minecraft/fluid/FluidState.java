// Stand-in for Minecraft 1.16.5 / Forge: fluid at a position; the stand-in world holds no fluids, so it is empty. Not the real game.
package net.minecraft.fluid;

public class FluidState {
	/** The state of "no fluid". */
	public static final FluidState EMPTY = new FluidState(true);

	private final boolean empty;

	public FluidState(boolean empty) {
		this.empty = empty;
	}

	/** isEmpty */
	public boolean func_206888_e() {
		return empty;
	}
}
