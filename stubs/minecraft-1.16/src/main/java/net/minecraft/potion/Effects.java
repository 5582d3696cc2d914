// Stand-in for Minecraft 1.16.5 / Forge: the vanilla status effects. Not the real game.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76424_c = register("speed", EffectType.BENEFICIAL, 0x7CAFC6);
	public static final Effect field_76421_d = register("slowness", EffectType.HARMFUL, 0x5A6C81);
	public static final Effect field_76422_e = register("haste", EffectType.BENEFICIAL, 0xD9C043);
	public static final Effect field_76419_f = register("mining_fatigue", EffectType.HARMFUL, 0x4A4217);
	public static final Effect field_76420_g = register("strength", EffectType.BENEFICIAL, 0x932423);
	public static final Effect field_76430_j = register("jump_boost", EffectType.BENEFICIAL, 0x22FF4C);
	public static final Effect field_76431_k = register("nausea", EffectType.HARMFUL, 0x551D4A);
	public static final Effect field_76428_l = register("regeneration", EffectType.BENEFICIAL, 0xCD5CAB);
	public static final Effect field_76429_m = register("resistance", EffectType.BENEFICIAL, 0x99453A);
	public static final Effect field_76426_n = register("fire_resistance", EffectType.BENEFICIAL, 0xE49A3A);
	public static final Effect field_76427_o = register("water_breathing", EffectType.BENEFICIAL, 0x2E5299);
	public static final Effect field_76441_p = register("invisibility", EffectType.BENEFICIAL, 0x7F8392);
	public static final Effect field_76440_q = register("blindness", EffectType.HARMFUL, 0x1F1F23);
	public static final Effect field_76439_r = register("night_vision", EffectType.BENEFICIAL, 0x1F1FA1);
	public static final Effect field_76438_s = register("hunger", EffectType.HARMFUL, 0x587653);
	public static final Effect field_76437_t = register("weakness", EffectType.HARMFUL, 0x484D48);
	public static final Effect field_76436_u = register("poison", EffectType.HARMFUL, 0x4E9331);
	public static final Effect field_82731_v = register("wither", EffectType.HARMFUL, 0x352A27);

	private static Effect register(String name, EffectType type, int color) {
		Effect e = new Effect(type, color);
		e.setRegistryName("minecraft", name);
		return e;
	}
}
