// Stand-in for Minecraft 1.16.5 / Forge: the set of sounds a block makes. Not the real game.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundType {
	/** WOOD */
	public static final SoundType field_185848_a = of("wood");
	/** STONE */
	public static final SoundType field_185851_d = of("stone");
	/** METAL */
	public static final SoundType field_185852_e = of("metal");
	/** GLASS */
	public static final SoundType field_185853_f = of("glass");

	private final float volume;
	private final float pitch;
	private final SoundEvent breakSound;
	private final SoundEvent stepSound;
	private final SoundEvent placeSound;
	private final SoundEvent hitSound;
	private final SoundEvent fallSound;

	public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
		this.volume = volume;
		this.pitch = pitch;
		this.breakSound = breakSound;
		this.stepSound = stepSound;
		this.placeSound = placeSound;
		this.hitSound = hitSound;
		this.fallSound = fallSound;
	}

	private static SoundType of(String name) {
		return new SoundType(1.0F, 1.0F, sound(name, "break"), sound(name, "step"), sound(name, "place"), sound(name, "hit"), sound(name, "fall"));
	}

	private static SoundEvent sound(String name, String action) {
		return new SoundEvent(new ResourceLocation("minecraft", "block." + name + "." + action));
	}

	/** getVolume */
	public float func_185843_a() {
		return volume;
	}

	/** getPitch */
	public float func_185847_b() {
		return pitch;
	}

	/** getBreakSound */
	public SoundEvent func_185845_c() {
		return breakSound;
	}

	/** getStepSound */
	public SoundEvent func_185844_d() {
		return stepSound;
	}

	/** getPlaceSound */
	public SoundEvent func_185841_e() {
		return placeSound;
	}

	/** getHitSound */
	public SoundEvent func_185846_f() {
		return hitSound;
	}

	/** getFallSound */
	public SoundEvent func_185842_g() {
		return fallSound;
	}
}
