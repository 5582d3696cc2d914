// Stand-in for Minecraft 1.16.5 / Forge: holder of the energy capability key. Not the real game.
package net.minecraftforge.energy;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityEnergy {
	public static Capability<IEnergyStorage> ENERGY = new Capability<>(IEnergyStorage.class.getName(), () -> new EnergyStorage(1000));
}
