// Stand-in for the ComputerCraft API: the error a Lua-callable method raises. Not the real mod.
package dan200.computercraft.api.lua;

public class LuaException extends Exception {
	private static final long serialVersionUID = 1L;

	public LuaException(String message) {
		super(message);
	}
}
