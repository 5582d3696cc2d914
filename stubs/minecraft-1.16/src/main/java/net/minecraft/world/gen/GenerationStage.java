// Stand-in for Minecraft 1.16.5 / Forge: world generation stages (value holder). Not the real game.
package net.minecraft.world.gen;

public class GenerationStage {
	public enum Decoration {
		UNDERGROUND_ORES;
	}
}
