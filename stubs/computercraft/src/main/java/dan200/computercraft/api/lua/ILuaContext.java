// Stand-in for the ComputerCraft API: the context of the calling Lua computer. Not the real mod.
package dan200.computercraft.api.lua;

public interface ILuaContext {
}
