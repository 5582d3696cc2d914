/*
 * Declares a single callback contract for implementers that accept a Minecraft NBT compound tag.
 */
package ru.pelbevia.stargatefighters.core.interfaces;

import net.minecraft.nbt.CompoundNBT;

public interface ISync { 
	void onSync(CompoundNBT compound);
}
