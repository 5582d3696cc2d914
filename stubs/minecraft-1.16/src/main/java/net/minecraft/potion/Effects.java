// Stand-in for Minecraft 1.16.5 / Forge: the vanilla status effects. Not the real game.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76438_s = register("hunger", EffectType.HARMFUL, 0x587653);

	private static Effect register(String name, EffectType type, int color) {
		Effect e = new Effect(type, color);
		e.setRegistryName("minecraft", name);
		return e;
	}
}
