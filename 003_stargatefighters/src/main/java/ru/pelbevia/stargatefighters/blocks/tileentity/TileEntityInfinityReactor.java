/*
 * Acts as an unlimited energy source. On the server each tick it refills its storage and then
 * offers energy to every neighbouring block that exposes the Forge energy capability on the side
 * facing this block.
 */
package ru.pelbevia.stargatefighters.blocks.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.energy.CapabilityEnergy;

import ru.pelbevia.stargatefighters.blocks.CustomEnergyStorage;

public class TileEntityInfinityReactor extends TileEntity implements ITickable {

    public CustomEnergyStorage stored = new CustomEnergyStorage(128000, 10000);

    public void func_73660_a() {
        if (!field_145850_b.field_72995_K) {
            // Storage is reset to a fixed amount every tick before pushing, so what neighbours
            // drained in the previous tick never adds up.
            stored.setEnergy(10000000);
            for (EnumFacing facing : EnumFacing.field_82609_l) {
                TileEntity tile = field_145850_b.func_175625_s(field_174879_c.func_177972_a(facing));
                if (tile != null) {
                    if (tile.hasCapability(CapabilityEnergy.ENERGY, facing.func_176734_d())) {
                        // A simulated extraction caps the offer at 10000 per face. Only the amount
                        // the neighbour actually accepts is then passed to both consumeEnergy and
                        // extractEnergy.
                        int extracted = stored.extractEnergy(10000, true);
                        extracted = tile.getCapability(CapabilityEnergy.ENERGY, facing.func_176734_d()).receiveEnergy(extracted, false);
                        stored.consumeEnergy(extracted);
                        stored.extractEnergy(extracted, false);
                    }
                }
            }
        }
    }
}
