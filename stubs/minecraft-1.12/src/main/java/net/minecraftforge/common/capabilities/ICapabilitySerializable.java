// Stand-in for Minecraft 1.12.2 / Forge: a capability provider whose state is saved as a tag. Not the real game.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.NBTBase;

public interface ICapabilitySerializable<T extends NBTBase> extends ICapabilityProvider {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
