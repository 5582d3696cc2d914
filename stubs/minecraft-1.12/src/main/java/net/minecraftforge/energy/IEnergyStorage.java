// Stand-in for Minecraft 1.12.2 / Forge: Forge's energy capability. Not the real game.
package net.minecraftforge.energy;

/**
 * Lacks canExtract and canReceive, which Forge's interface declares.
 */
public interface IEnergyStorage {
	int receiveEnergy(int maxReceive, boolean simulate);

	int extractEnergy(int maxExtract, boolean simulate);

	int getEnergyStored();

	int getMaxEnergyStored();
}
