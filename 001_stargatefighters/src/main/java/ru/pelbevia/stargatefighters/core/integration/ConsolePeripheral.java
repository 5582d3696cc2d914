/*
 * Presents a console tile entity to ComputerCraft as an atlantis_console peripheral. Two read
 * methods, listed by Functions, are dispatched by index in callMethod, and toggle is a
 * @LuaFunction run on the main thread. Each of them first asks the tile whether the computer
 * module is present; reads answer -2 without it and toggle does nothing.
 */
package ru.pelbevia.stargatefighters.core.integration;

import dan200.computercraft.api.lua.IArguments;
import dan200.computercraft.api.lua.ILuaContext;
import dan200.computercraft.api.lua.LuaException;
import dan200.computercraft.api.lua.LuaFunction;
import dan200.computercraft.api.lua.MethodResult;
import dan200.computercraft.api.peripheral.IComputerAccess;
import dan200.computercraft.api.peripheral.IDynamicPeripheral;
import dan200.computercraft.api.peripheral.IPeripheral;

import java.util.Arrays;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityConsole;

public class ConsolePeripheral implements IDynamicPeripheral {
    private final World world;
    private final BlockPos pos;

    public ConsolePeripheral(World world, BlockPos pos){
        this.world = world;
        this.pos = pos;
    }

    @Nonnull
    @Override
    public String[] getMethodNames() {
        // Enum declaration order gives the method index that callMethod maps back to a constant.
        return Arrays.stream(Functions.values()).map(Functions::getName).toArray(String[]::new);
    }

    @Nonnull
    @Override
    public MethodResult callMethod(@Nonnull IComputerAccess computer, @Nonnull ILuaContext context, int method, @Nonnull IArguments arguments) throws LuaException {
        try {
            Functions functions = Functions.values()[method];
            // Resolving the tile first means a missing tile entity errors before the module check
            // runs.
            TileEntityConsole console = getTileEntity();
            switch (functions) {
                case GET_LAST_PRESSED_BUTTON:
                    // Lua gets the tile's value, or the number -2 when the module is absent.
                    return MethodResult.of(hasCCModule() ? console.lastPressedButton : -2);
                case IS_ACTIVE:
                    return MethodResult.of(hasCCModule() ? console.isActive() : -2);
            }

            return MethodResult.of(-2);
        }
        catch (Exception ex){
            // Any failure, including an out-of-range method index, reaches Lua as a LuaException
            // with the original message.
            throw new LuaException(ex.getMessage());
        }
    }

    private TileEntityConsole getTileEntity() throws LuaException {
        TileEntity tile = this.world.func_175726_f(pos).func_177424_a(pos, Chunk.CreateEntityType.IMMEDIATE);
        if (tile == null) throw new LuaException("Error. TileEntity is null");
        if (!(tile instanceof TileEntityConsole)) throw new LuaException("TileEntity is broken.");
        return ((TileEntityConsole) tile);
    }

    public enum Functions {
        GET_LAST_PRESSED_BUTTON("getLastPressedButton"),
        IS_ACTIVE("isActive");

        private final String name;

        Functions(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Asks the tile's own hasCCModule, instead of testing for a module item as the other
     * peripherals do.
     */
    private boolean hasCCModule() throws LuaException {
        return getTileEntity().hasCCModule();
    }

    @LuaFunction(mainThread = true)
    public final void toggle() throws LuaException {
        // Without the module the call returns normally, and the Lua program gets no sign that
        // nothing toggled.
        if (hasCCModule())
            getTileEntity().toggle();
    }

    @Nonnull
    @Override
    public String getType() {
        return "atlantis_console";
    }

    @Override
    public boolean equals(@Nullable IPeripheral other) {
        // Equality rests on world and position, since the provider creates a fresh wrapper for
        // each request.
        return other instanceof ConsolePeripheral && ((ConsolePeripheral) other).world.equals(this.world) && ((ConsolePeripheral) other).pos.equals(this.pos);
    }
}
