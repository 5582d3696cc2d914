/*
 * Receives synced NBT data; config sync is optional and does nothing by default.
 */
package ru.pelbevia.stargatefighters.client.render.entities.interfaces;

import net.minecraft.nbt.CompoundNBT;

public interface ISyncable {
    void onSync(CompoundNBT nbt);
    default void onConfigSync(CompoundNBT config){}
}
