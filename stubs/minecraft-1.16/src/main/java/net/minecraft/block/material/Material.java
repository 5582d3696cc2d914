// Stand-in for Minecraft 1.16.5 / Forge: a block material with its physical flags. Not the real game.
package net.minecraft.block.material;

public final class Material {
	/** AIR */
	public static final Material field_151579_a = new Material(false, false, false, false, false, true, PushReaction.DESTROY);
	/** ROCK */
	public static final Material field_151576_e = new Material(false, true, true, true, false, false, PushReaction.NORMAL);
	/** WOOD */
	public static final Material field_151575_d = new Material(false, true, true, true, true, false, PushReaction.NORMAL);
	/** IRON */
	public static final Material field_151573_f = new Material(false, true, true, true, false, false, PushReaction.NORMAL);
	/** MISCELLANEOUS */
	public static final Material field_151594_q = new Material(false, false, false, false, false, false, PushReaction.DESTROY);
	/** GLASS */
	public static final Material field_151592_s = new Material(false, true, true, false, false, false, PushReaction.NORMAL);

	private final boolean blocksMovement;
	private final boolean replaceable;

	/**
	 * Keeps only blocksMovement and replaceable; liquid, solid, opaque, flammable and the push
	 * reaction are dropped, while the game's Material stores each and has getters for them.
	 */
	public Material(boolean liquid, boolean solid, boolean blocksMovement, boolean opaque, boolean flammable, boolean replaceable, PushReaction pushReaction) {
		this.blocksMovement = blocksMovement;
		this.replaceable = replaceable;
	}

	/** blocksMovement */
	public boolean func_76230_c() {
		return blocksMovement;
	}

	/** isReplaceable */
	public boolean func_76222_j() {
		return replaceable;
	}
}
