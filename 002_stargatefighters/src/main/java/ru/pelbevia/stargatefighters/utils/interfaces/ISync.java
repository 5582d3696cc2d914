/*
 * Declares a single callback through which implementers receive a CompoundNBT compound tag.
 */
package ru.pelbevia.stargatefighters.utils.interfaces;

import net.minecraft.nbt.CompoundNBT;

public interface ISync {
    void onSync(CompoundNBT nbt);
}
