/*
 * Attaches one ISFCap instance to an object, answers queries only for SF_CAP, and saves and loads
 * that instance through the storage registered with the capability.
 */
package ru.pelbevia.stargatefighters.utils;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.fml.common.Mod;

import ru.pelbevia.stargatefighters.utils.intefaces.ISFCap;

@Mod.EventBusSubscriber
public class SFCapProvider implements ICapabilitySerializable<NBTBase>
{
	/**
	 * Forge fills this field when ISFCap is registered; the instance initializer below calls a
	 * method on it, so providers must be built after registration.
	 */
	@CapabilityInject(ISFCap.class)
	public static final Capability<ISFCap> SF_CAP = null;
	
	private ISFCap instance = SF_CAP.getDefaultInstance();
	
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing)
	{
		return capability == SF_CAP;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing)
	{
		// Any other capability yields null, matching hasCapability.
		return capability == SF_CAP ? (T) SF_CAP.cast(instance) : null;
	}

	@Override
	public NBTBase serializeNBT()
	{
		// Both directions pass a null facing and leave the NBT layout to the registered storage.
		return SF_CAP.getStorage().writeNBT(SF_CAP, instance, null);
	}

	@Override
	public void deserializeNBT(NBTBase nbt)
	{
		SF_CAP.getStorage().readNBT(SF_CAP, instance, null, nbt);
	}

}
