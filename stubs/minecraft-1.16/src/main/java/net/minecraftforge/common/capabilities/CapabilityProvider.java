// Stand-in for Minecraft 1.16.5 / Forge: base of objects (tile entities, entities) that answer capability queries. Not the real game.
package net.minecraftforge.common.capabilities;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;

public abstract class CapabilityProvider<B extends CapabilityProvider<B>> implements ICapabilityProvider {
	protected CapabilityProvider(Class<B> baseClass) {
	}

	protected final void gatherCapabilities() {
	}

	protected void invalidateCaps() {
	}

	protected void reviveCaps() {
	}

	@Override
	@Nonnull
	public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
		// Always empty here; Forge asks the capabilities attached to the object.
		return LazyOptional.empty();
	}
}
