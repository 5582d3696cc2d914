// Stand-in for the ComputerCraft API: the computer a peripheral is attached to. Not the real mod.
package dan200.computercraft.api.peripheral;

public interface IComputerAccess {
}
