// Stand-in for Minecraft 1.12.2 / Forge: IModel. Not the real game.
package net.minecraftforge.client.model;

public interface IModel {
}
