// Stand-in for the ComputerCraft API: a block a computer can talk to. Not the real mod.
package dan200.computercraft.api.peripheral;

public interface IPeripheral {
	String getType();

	boolean equals(IPeripheral other);
}
