// Stand-in for Minecraft 1.16.5 / Forge: IRenderTypeBuffer, gives a vertex sink per render type; nothing is drawn. Not the real game.
package net.minecraft.client.renderer;

import java.util.LinkedHashSet;
import java.util.Set;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public interface IRenderTypeBuffer {
	IVertexBuilder getBuffer(RenderType type);

	class Impl implements IRenderTypeBuffer {
		private final Set<RenderType> pending = new LinkedHashSet<RenderType>();
		private int finished;

		public Impl() { // host
		}

		@Override
		public IVertexBuilder getBuffer(RenderType type) {
			pending.add(type);
			return IVertexBuilder.NONE;
		}

		/** finish: ends all pending layers */
		public void func_228461_a_() {
			finished += pending.size();
			pending.clear();
		}

		/** Host: how many layers were ended so far. */
		public int getFinished() {
			return finished;
		}
	}
}
