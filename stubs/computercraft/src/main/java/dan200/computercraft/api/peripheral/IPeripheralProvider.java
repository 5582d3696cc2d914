// Stand-in for the ComputerCraft API: finds the peripheral of a block. Not the real mod.
package dan200.computercraft.api.peripheral;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.LazyOptional;

@FunctionalInterface
public interface IPeripheralProvider {
	LazyOptional<IPeripheral> getPeripheral(World world, BlockPos pos, Direction side);
}
