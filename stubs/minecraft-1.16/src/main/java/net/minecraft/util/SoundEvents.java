// Stand-in for Minecraft 1.16.5 / Forge: vanilla sounds the project plays. Not the real game.
package net.minecraft.util;

public class SoundEvents {
	public static final SoundEvent field_187769_eM = make("block.note_block.bell");
	public static final SoundEvent field_187835_fT = make("entity.generic.explode");
	public static final SoundEvent field_187909_gi = make("ui.button.click");
	public static final SoundEvent field_190021_aL = make("block.beacon.activate");
	public static final SoundEvent field_232687_ak_ = make("block.netherite_block.break");
	public static final SoundEvent field_232689_am_ = make("block.netherite_block.place");
	public static final SoundEvent field_232693_bA_ = make("block.netherite_block.step");

	/**
	 * Only builds the event; the game also registers each one in its sound registry.
	 */
	private static SoundEvent make(String name) {
		return new SoundEvent(new ResourceLocation(name));
	}
}
