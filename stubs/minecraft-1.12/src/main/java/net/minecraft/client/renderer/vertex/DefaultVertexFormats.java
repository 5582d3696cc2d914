// Stand-in for Minecraft 1.12.2 / Forge: the vertex formats. Not the real game.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
	public static final VertexFormat field_176599_b = new VertexFormat();
}
