// Stand-in for Minecraft 1.12.2 / Forge: the game's sounds that the mod names. Not the real game.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
	public static final SoundEvent field_187909_gi = new SoundEvent(new ResourceLocation("ui.button.click"));
	public static final SoundEvent field_190021_aL = new SoundEvent(new ResourceLocation("block.note.chime"));
}
