// Stand-in for Minecraft 1.12.2 / Forge: Forge's plain energy store. Not the real game.
package net.minecraftforge.energy;

/**
 * Forge's EnergyStorage also has one-, three- and four-argument constructors; this stub keeps only
 * the (capacity, maxTransfer) form.
 */
public class EnergyStorage implements IEnergyStorage {
	protected int energy;
	protected int capacity;
	protected int maxReceive;
	protected int maxExtract;

	public EnergyStorage(int capacity, int maxTransfer) {
		this.capacity = capacity;
		this.maxReceive = maxTransfer;
		this.maxExtract = maxTransfer;
	}

	@Override
	public int receiveEnergy(int maxReceive, boolean simulate) {
		int received = Math.min(capacity - energy, Math.min(this.maxReceive, maxReceive));
		if (!simulate)
			energy += received;
		return received;
	}

	@Override
	public int extractEnergy(int maxExtract, boolean simulate) {
		int extracted = Math.min(energy, Math.min(this.maxExtract, maxExtract));
		if (!simulate)
			energy -= extracted;
		return extracted;
	}

	@Override
	public int getEnergyStored() {
		return energy;
	}

	@Override
	public int getMaxEnergyStored() {
		return capacity;
	}
}
