// Stand-in for Minecraft 1.16.5 / Forge: RenderTypeBuffers, holds the shared buffer source. Not the real game.
package net.minecraft.client.renderer;

public class RenderTypeBuffers {
	private final IRenderTypeBuffer.Impl bufferSource = new IRenderTypeBuffer.Impl();

	/** getBufferSource */
	public IRenderTypeBuffer.Impl func_228487_b_() {
		return bufferSource;
	}
}
