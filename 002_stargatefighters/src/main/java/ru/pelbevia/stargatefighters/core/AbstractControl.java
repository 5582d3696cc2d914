/*
 * Empty abstract base whose subclasses must serialize to and from a CompoundNBT.
 */
package ru.pelbevia.stargatefighters.core;

import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.common.util.INBTSerializable;

public abstract class AbstractControl implements INBTSerializable<CompoundNBT> {

}
