// Stand-in for the ComputerCraft API: the values a Lua call returns. Not the real mod.
package dan200.computercraft.api.lua;

public final class MethodResult {
	private MethodResult(Object[] result) {
	}

	public static MethodResult of(Object value) {
		return new MethodResult(new Object[] { value });
	}
}
