/*
 * Presents a reactor tile entity to ComputerCraft as a naquadah_reactor peripheral. Four read
 * methods named by Functions are dispatched by index in callMethod, and toggle is a @LuaFunction
 * run on the main thread. None of these methods checks for a computer module, so they work
 * whenever the tile entity is found.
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

import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityReactor;

public class ReactorPeripheral implements IDynamicPeripheral {

    private final World world;
    private final BlockPos pos;

    public ReactorPeripheral(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    @Nonnull
    @Override
    public String[] getMethodNames() {
        // Names follow enum order, the same order callMethod indexes into.
        return Arrays.stream(Functions.values()).map(Functions::getName).toArray(String[]::new);
    }

    @Nonnull
    @Override
    public MethodResult callMethod(@Nonnull IComputerAccess computer, @Nonnull ILuaContext context, int method, @Nonnull IArguments arguments) throws LuaException {
        try {
            // A bad index throws here and leaves through the catch as a LuaException.
            Functions functions = Functions.values()[method];
            TileEntity tile = this.world.func_175726_f(pos).func_177424_a(pos, Chunk.CreateEntityType.IMMEDIATE);
            if (tile == null) throw new LuaException("Error. TileEntity is null");
            if (!(tile instanceof TileEntityReactor)) throw new LuaException("Beamer tileentity is wrong.");
            TileEntityReactor reactor = ((TileEntityReactor) tile);
            switch (functions) {
                case GET_MAX_ENERGY:
                    return MethodResult.of(reactor.energyStorage.getMaxEnergyStored());
                case GET_NAQUADAH_AMOUNT:
                    // Reads the stack in slot 0 of the reactor's item handler.
                    return MethodResult.of(reactor.getItemHandler().getStackInSlot(0).func_190916_E());
                case IS_ACTIVE:
                    return MethodResult.of(reactor.isActive());
            }

            // GET_ENERGY has no case, so it is the one constant that ends up here; a new constant
            // without a case would also return the stored energy.
            return MethodResult.of(reactor.energyStorage.getEnergyStored());
        }
        catch (Exception ex){
            // Wraps every exception, LuaExceptions included, into a new LuaException with the same
            // message.
            throw new LuaException(ex.getMessage());
        }
    }

    /**
     * Used only by toggle; callMethod does the same lookup inline.
     */
    private TileEntityReactor getTileEntity() throws LuaException {
        TileEntity tile = this.world.func_175726_f(pos).func_177424_a(pos, Chunk.CreateEntityType.IMMEDIATE);
        if (tile == null) throw new LuaException("Error. TileEntity is null");
        if (!(tile instanceof TileEntityReactor)) throw new LuaException("Beamer tileentity is wrong.");
        return ((TileEntityReactor) tile);
    }

    @LuaFunction(mainThread = true)
    public final void toggle() throws LuaException{
        // Lua gets no return value, and failure to find the tile entity raises a LuaException.
        getTileEntity().toggle();
    }

    @Nonnull
    @Override
    public String getType() {
        return "naquadah_reactor";
    }

    @Override
    public boolean equals(@Nullable IPeripheral other) {
        // Identity is world plus position, because each provider request builds a fresh wrapper.
        return other instanceof ReactorPeripheral && ((ReactorPeripheral) other).world.equals(this.world) && ((ReactorPeripheral) other).pos.equals(this.pos);
    }

    /**
     * Declaration order sets the method indices, so reordering changes which index means what but
     * keeps names and dispatch in step.
     */
    public enum Functions {
        GET_MAX_ENERGY("getMaxEnergy"),
        GET_ENERGY("getEnergy"),
        GET_NAQUADAH_AMOUNT("getNaquadahAmount"),
        IS_ACTIVE("isActive");

        private final String name;

        Functions(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
