// Stand-in for Minecraft 1.12.2 / Forge: the capabilities attached to one object, by name. Not the real game.
package net.minecraftforge.common.capabilities;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

public final class CapabilityDispatcher implements ICapabilityProvider {
	public final Map<ResourceLocation, ICapabilityProvider> providers;

	public CapabilityDispatcher(Map<ResourceLocation, ICapabilityProvider> providers) {
		this.providers = new LinkedHashMap<>(providers);
	}

	/** The saved state of each provider that has one, by its name. */
	public net.minecraft.nbt.NBTTagCompound serializeNBT() {
		net.minecraft.nbt.NBTTagCompound tag = new net.minecraft.nbt.NBTTagCompound();
		providers.forEach((name, p) -> {
			if (p instanceof ICapabilitySerializable)
				tag.func_74782_a(name.toString(), ((ICapabilitySerializable<?>) p).serializeNBT());
		});
		return tag;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void deserializeNBT(net.minecraft.nbt.NBTTagCompound tag) {
		providers.forEach((name, p) -> {
			if (p instanceof ICapabilitySerializable && tag.func_74764_b(name.toString()))
				((ICapabilitySerializable) p).deserializeNBT(tag.func_74781_a(name.toString()));
		});
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		return providers.values().stream().anyMatch(p -> p.hasCapability(capability, facing));
	}

	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		// This asks hasCapability first and returns that provider's answer, even if it is null,
		// whereas Forge returns the first non-null getCapability result without calling
		// hasCapability.
		for (ICapabilityProvider p : providers.values())
			if (p.hasCapability(capability, facing))
				return p.getCapability(capability, facing);
		return null;
	}
}
