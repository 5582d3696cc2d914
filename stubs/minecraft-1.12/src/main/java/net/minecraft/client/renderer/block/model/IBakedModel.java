// Stand-in for Minecraft 1.12.2 / Forge: a model ready to draw. Not the real game.
package net.minecraft.client.renderer.block.model;

/**
 * Has no methods, unlike the game's interface, which gives the model's quads.
 */
public interface IBakedModel {
}
