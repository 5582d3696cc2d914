// Stand-in for Minecraft 1.12.2 / Forge: what a player may do (creative mode). Not the real game.
package net.minecraft.entity.player;

public class PlayerCapabilities {
	public boolean field_75098_d;
}
