// Stand-in for Minecraft 1.16.5 / Forge: who is asking for a block shape (an entity, or nobody). Not the real game.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}
