/*
 * Per-object capability data: a float generator status and an int knowledge value, both zero at
 * start, which getNBTTag saves under the keys gen and knowledge.
 */
package ru.pelbevia.stargatefighters.utils;

import net.minecraft.nbt.NBTTagCompound;

import ru.pelbevia.stargatefighters.utils.intefaces.ISFCap;

public class SFCap implements ISFCap {
	private float genAncient = 0F;
	private int hasKnowledge = 0;
	
	@Override
	public void toggleGen() {
		// Only exactly 0 counts as off, so 0.5 turns into 0 and 0 turns into 1.
		if(genAncient == 0F) genAncient = 1F;
		else genAncient = 0F;
	}

	@Override
	public int hasKnowledge() {
		return hasKnowledge;
	}

	@Override
	public void setKnowledge(int know) {
		hasKnowledge = know;
		
	}

	@Override
	public void setGenStatus(float genStatus) {
		genAncient = genStatus;
	}

	@Override
	public float getGenStatus() {
		return genAncient;
	}
	
	@Override
	public NBTTagCompound getNBTTag() {
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74776_a("gen", getGenStatus());
		tag.func_74768_a("knowledge", hasKnowledge());
		return tag;
	}
}
