// Stand-in for the ComputerCraft API: the arguments of a Lua call. Not the real mod.
package dan200.computercraft.api.lua;

public interface IArguments {
	Object get(int index);

	default long getLong(int index) throws LuaException {
		Object value = get(index);
		if (!(value instanceof Number)) throw badArgument(index, "number", value);
		double d = ((Number) value).doubleValue();
		if (Double.isNaN(d) || Double.isInfinite(d)) throw new LuaException("bad argument #" + (index + 1) + " (number has no integer representation)");
		return (long) d;
	}

	default int getInt(int index) throws LuaException {
		return (int) getLong(index);
	}

	default String getString(int index) throws LuaException {
		Object value = get(index);
		if (!(value instanceof String)) throw badArgument(index, "string", value);
		return (String) value;
	}

	default boolean getBoolean(int index) throws LuaException {
		Object value = get(index);
		if (!(value instanceof Boolean)) throw badArgument(index, "boolean", value);
		return (Boolean) value;
	}

	/**
	 * Every other value is named a table here; ComputerCraft names only maps table, and other
	 * objects userdata.
	 */
	static LuaException badArgument(int index, String expected, Object value) {
		String got = value == null ? "nil" : value instanceof Number ? "number" : value instanceof Boolean ? "boolean"
				: value instanceof String ? "string" : "table";
		return new LuaException("bad argument #" + (index + 1) + " (" + expected + " expected, got " + got + ")");
	}
}
