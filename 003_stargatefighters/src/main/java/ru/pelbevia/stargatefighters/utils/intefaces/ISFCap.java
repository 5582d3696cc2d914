/*
 * Contract for a toggleable float generator status, an integer knowledge value and NBT export.
 */
package ru.pelbevia.stargatefighters.utils.intefaces;

import net.minecraft.nbt.NBTTagCompound;

public interface ISFCap 
{
	void toggleGen();
	
	void setGenStatus(float gen);
	
	float getGenStatus();
	
	int hasKnowledge();
	
	void setKnowledge(int knowledge);
	
	NBTTagCompound getNBTTag();
}
