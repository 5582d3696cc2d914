/*
 * Extends Forge's EnergyStorage with direct setters and a guarded drain: consumeEnergy subtracts
 * only when the result stays above zero, so with 100 stored a count of 100 changes nothing.
 */
package ru.pelbevia.stargatefighters.blocks;

import net.minecraftforge.energy.EnergyStorage;

public class CustomEnergyStorage extends EnergyStorage{

	public CustomEnergyStorage(int capacity, int maxReceive) {
		super(capacity, maxReceive);
	}
	
	public void consumeEnergy(int count) {
		if(this.energy - count > 0) {
			this.energy -= count;
		}
	}
	
	public void setMaxReceive(int receiveEnergy) {
		maxReceive = receiveEnergy;
	}
	
	public void setEnergy(int newEnergy) {
		energy = newEnergy;
	}
	

}
