// Stand-in for the ComputerCraft API: the values a Lua call returns. Not the real mod.
package dan200.computercraft.api.lua;

public final class MethodResult {
	private static final Object[] NONE = new Object[0];
	private final Object[] result;

	private MethodResult(Object[] result) {
		this.result = result == null ? NONE : result;
	}

	public static MethodResult of() {
		return new MethodResult(NONE);
	}

	public static MethodResult of(Object value) {
		return new MethodResult(new Object[] { value });
	}

	public static MethodResult of(Object... values) {
		return new MethodResult(values == null ? new Object[] { null } : values.clone());
	}

	public Object[] getResult() {
		return result;
	}
}
