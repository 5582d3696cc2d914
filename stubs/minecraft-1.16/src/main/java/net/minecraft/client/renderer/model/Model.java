// Stand-in for Minecraft 1.16.5 / Forge: Model, something drawn into a vertex builder. Not the real game.
package net.minecraft.client.renderer.model;

public abstract class Model {
}
