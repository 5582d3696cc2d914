// Stand-in for the ComputerCraft API: the values a Lua call returns. Not the real mod.
package dan200.computercraft.api.lua;

public final class MethodResult {
	private final Object[] result;

	private MethodResult(Object[] result) {
		this.result = result;
	}

	public static MethodResult of(Object value) {
		return new MethodResult(new Object[] { value });
	}

	public Object[] getResult() {
		return result;
	}
}
