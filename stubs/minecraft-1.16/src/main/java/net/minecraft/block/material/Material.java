// Stand-in for Minecraft 1.16.5 / Forge: a block material with its physical flags. Not the real game.
package net.minecraft.block.material;

public final class Material {
	/** AIR */
	public static final Material field_151579_a = new Material(false, false, false, false, false, true, PushReaction.DESTROY);
	/** ROCK */
	public static final Material field_151576_e = new Material(false, true, true, true, false, false, PushReaction.NORMAL);
	/** IRON */
	public static final Material field_151573_f = new Material(false, true, true, true, false, false, PushReaction.NORMAL);
	/** WOOD */
	public static final Material field_151575_d = new Material(false, true, true, true, true, false, PushReaction.NORMAL);
	/** GLASS */
	public static final Material field_151592_s = new Material(false, true, true, false, false, false, PushReaction.NORMAL);
	/** WATER */
	public static final Material field_151586_h = new Material(true, false, false, false, false, true, PushReaction.DESTROY);

	private final boolean liquid;
	private final boolean solid;
	private final boolean blocksMovement;
	private final boolean opaque;
	private final boolean flammable;
	private final boolean replaceable;
	private final PushReaction pushReaction;

	public Material(boolean liquid, boolean solid, boolean blocksMovement, boolean opaque, boolean flammable, boolean replaceable, PushReaction pushReaction) {
		this.liquid = liquid;
		this.solid = solid;
		this.blocksMovement = blocksMovement;
		this.opaque = opaque;
		this.flammable = flammable;
		this.replaceable = replaceable;
		this.pushReaction = pushReaction;
	}

	/** isLiquid */
	public boolean func_76224_d() {
		return liquid;
	}

	/** isSolid */
	public boolean func_76220_a() {
		return solid;
	}

	/** blocksMovement */
	public boolean func_76230_c() {
		return blocksMovement;
	}

	/** isOpaque */
	public boolean func_76218_k() {
		return opaque;
	}

	/** isFlammable */
	public boolean func_76217_h() {
		return flammable;
	}

	/** isReplaceable */
	public boolean func_76222_j() {
		return replaceable;
	}

	/** getPushReaction */
	public PushReaction func_186274_m() {
		return pushReaction;
	}
}
