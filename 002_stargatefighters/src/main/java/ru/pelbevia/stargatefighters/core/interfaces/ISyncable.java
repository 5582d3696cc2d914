/*
 * Contract for objects that apply incoming CompoundNBT data through onSync.
 */
package ru.pelbevia.stargatefighters.core.interfaces;

import net.minecraft.nbt.CompoundNBT;

public interface ISyncable {
    void onSync(CompoundNBT nbt);
}
