// Stand-in for Minecraft 1.16.5 / Forge: kind of light (sky or block). Not the real game.
package net.minecraft.world;

public enum LightType {
	SKY(15),
	BLOCK(0);

	public final int field_77198_c;

	LightType(int defaultValue) {
		this.field_77198_c = defaultValue;
	}
}
