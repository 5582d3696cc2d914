// Stand-in for Minecraft 1.12.2 / Forge: Forge's energy capability. Not the real game.
package net.minecraftforge.energy;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityEnergy {
	/**
	 * Built here with a null storage; in Forge it is injected and has one.
	 */
	public static final Capability<IEnergyStorage> ENERGY = new Capability<>(IEnergyStorage.class.getName(), null, () -> new EnergyStorage(1000, 1000));
}
