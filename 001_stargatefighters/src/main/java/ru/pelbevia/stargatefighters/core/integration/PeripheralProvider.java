/*
 * Decides which peripheral, if any, a block position offers to ComputerCraft by comparing its
 * block with four registered blocks. A match returns a LazyOptional whose supplier builds a new
 * wrapper for that world and position; no match returns an empty one. The side argument is never
 * read, so every face gives the same answer.
 */
package ru.pelbevia.stargatefighters.core.integration;

import dan200.computercraft.api.peripheral.IPeripheral;
import dan200.computercraft.api.peripheral.IPeripheralProvider;

import javax.annotation.Nonnull;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.LazyOptional;

import ru.pelbevia.stargatefighters.common.blocks.BlockAtlantisConsole;
import ru.pelbevia.stargatefighters.core.init.SFBlocks;

public class PeripheralProvider implements IPeripheralProvider {

    @Nonnull
    @Override
    public LazyOptional<IPeripheral> getPeripheral(@Nonnull World world, @Nonnull BlockPos pos, @Nonnull Direction side) {
        if (world.func_180495_p(pos).func_177230_c() == SFBlocks.BEAMER.get())
            return LazyOptional.of(() -> new BeamerPeripheral(world, pos));
        if (world.func_180495_p(pos).func_177230_c() == SFBlocks.NAQUADAH_REACTOR.get())
            return LazyOptional.of(() -> new ReactorPeripheral(world, pos));
        if (world.func_180495_p(pos).func_177230_c() == SFBlocks.SHIELD_GENERATOR.get())
            return LazyOptional.of(() -> new SGPeripheral(world, pos));
        // Only the console part whose PART value is 1 gets a peripheral; other parts of the block
        // yield none.
        if (world.func_180495_p(pos).func_177230_c() == SFBlocks.ATLANTIS_CONSOLE.get() && world.func_180495_p(pos).func_177229_b(BlockAtlantisConsole.PART) == 1)
            return LazyOptional.of(() -> new ConsolePeripheral(world, pos));
        return LazyOptional.empty();
    }
}
