// Stand-in for Minecraft 1.16.5 / Forge: IBakedModel, a ready-to-draw model (no geometry here). Not the real game.
package net.minecraft.client.renderer.model;

public interface IBakedModel {
}
