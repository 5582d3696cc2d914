// Stand-in for Minecraft 1.12.2 / Forge: PositionedSoundRecord. Not the real game.
package net.minecraft.client.audio;

public class PositionedSoundRecord {
}
