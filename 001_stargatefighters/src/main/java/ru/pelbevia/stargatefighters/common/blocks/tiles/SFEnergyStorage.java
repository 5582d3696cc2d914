/*
 * Forge EnergyStorage bound to one tile: every setEnergy, and each non-simulated receive or
 * extract that moves energy, calls func_70296_d on that tile. Receive and extract keep the
 * parent's capacity and rate limits and only add this call afterwards.
 */
package ru.pelbevia.stargatefighters.common.blocks.tiles;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.energy.EnergyStorage;

/**
 * Energy storage of a tile: every change marks the tile changed, so the energy is saved with it.
 */
public class SFEnergyStorage extends EnergyStorage {
	private final TileEntity tile;

	public SFEnergyStorage(TileEntity tile, int capacity, int maxReceive, int maxExtract, int energy) {
		super(capacity, maxReceive, maxExtract, energy);
		this.tile = tile;
	}

	public void setEnergy(int energy) {
		// Written straight to the field, skipping the capacity and rate limits that receive and
		// extract apply.
		this.energy = energy;
		tile.func_70296_d();
	}

	@Override
	public int receiveEnergy(int maxReceive, boolean simulate) {
		int received = super.receiveEnergy(maxReceive, simulate);
		if (received > 0 && !simulate) tile.func_70296_d();
		return received;
	}

	@Override
	public int extractEnergy(int maxExtract, boolean simulate) {
		int extracted = super.extractEnergy(maxExtract, simulate);
		if (extracted > 0 && !simulate) tile.func_70296_d();
		return extracted;
	}
}
