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

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		return providers.values().stream().anyMatch(p -> p.hasCapability(capability, facing));
	}

	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		for (ICapabilityProvider p : providers.values())
			if (p.hasCapability(capability, facing))
				return p.getCapability(capability, facing);
		return null;
	}
}
