// Stand-in for Minecraft 1.16.5 / Forge: object that saves itself to and loads itself from an NBT value. Not the real game.
package net.minecraftforge.common.util;

import net.minecraft.nbt.INBT;

/**
 * Empty here; Forge declares serializeNBT and deserializeNBT.
 */
public interface INBTSerializable<T extends INBT> {
}
