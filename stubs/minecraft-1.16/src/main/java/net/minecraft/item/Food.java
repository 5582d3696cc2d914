// Stand-in for Minecraft 1.16.5 / Forge: food values of an edible item. Not the real game.
package net.minecraft.item;

public class Food {
}
