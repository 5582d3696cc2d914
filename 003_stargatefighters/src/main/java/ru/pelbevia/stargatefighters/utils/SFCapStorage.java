/*
 * Writes an ISFCap to an NBT compound as a float under gen and an int under knowledge, and reads
 * those keys back into an existing instance.
 */
package ru.pelbevia.stargatefighters.utils;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

import ru.pelbevia.stargatefighters.utils.intefaces.ISFCap;

public class SFCapStorage implements Capability.IStorage<ISFCap> {

	@Override
	public NBTBase writeNBT(Capability<ISFCap> capability, ISFCap instance, EnumFacing side) {
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74776_a("gen", instance.getGenStatus());
		tag.func_74768_a("knowledge", instance.hasKnowledge());
		return tag;
	}

	@Override
	public void readNBT(Capability<ISFCap> capability, ISFCap instance, EnumFacing side, NBTBase nbt) {
		// A tag that is not a compound throws ClassCastException, which is caught and printed,
		// leaving the instance unchanged; a compound that lacks a key reads that value as zero.
		try {
			instance.setGenStatus(((NBTTagCompound)nbt).func_74760_g("gen"));
			instance.setKnowledge(((NBTTagCompound)nbt).func_74762_e("knowledge"));
		} catch(ClassCastException err) {
			System.out.println("Hmm.... SF Version Convert Error.... I think it can be fixed....");
		}
		
	}

}
