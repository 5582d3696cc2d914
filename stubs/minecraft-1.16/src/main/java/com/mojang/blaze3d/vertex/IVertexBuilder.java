// Stand-in for Minecraft 1.16.5 / Forge: IVertexBuilder, a sink for vertices; nothing is drawn here. Not the real game.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	/** A builder that drops everything written to it. */
	IVertexBuilder NONE = new IVertexBuilder() { // host: a builder that drops everything
	};
}
