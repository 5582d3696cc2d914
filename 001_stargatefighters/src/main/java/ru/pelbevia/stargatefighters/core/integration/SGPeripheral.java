/*
 * Presents a shield generator tile entity to ComputerCraft as a shield_generator peripheral. Eight
 * read methods named by Functions are dispatched by index in callMethod, and activate is a
 * @LuaFunction run on the main thread. Every one of them checks that the generator holds the
 * computer module item; reads answer -2 without it and activate answers false.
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

import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntitySG;
import ru.pelbevia.stargatefighters.core.init.SFItems;

public class SGPeripheral implements IDynamicPeripheral {

    private final World world;
    private final BlockPos pos;

    public SGPeripheral(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    @Nonnull
    @Override
    public String[] getMethodNames() {
        // Enum order gives the indices that callMethod turns back into constants.
        return Arrays.stream(Functions.values()).map(Functions::getName).toArray(String[]::new);
    }

    @Nonnull
    @Override
    public MethodResult callMethod(@Nonnull IComputerAccess computer, @Nonnull ILuaContext context, int method, @Nonnull IArguments arguments) throws LuaException {
        try {
            // An index past the last constant throws and comes back to Lua as a LuaException.
            Functions functions = Functions.values()[method];
            TileEntity tile = this.world.func_175726_f(pos).func_177424_a(pos, Chunk.CreateEntityType.IMMEDIATE);
            if (tile == null) throw new LuaException("Error. TileEntity is null");
            if (!(tile instanceof TileEntitySG)) throw new LuaException("Beamer tileentity is wrong.");
            TileEntitySG sg = ((TileEntitySG) tile);
            // Each case calls hasCCModule, which looks the tile entity up a second time; a case's
            // answer is either its value or -2.
            switch (functions) {
                case GET_MAX_ENERGY:
                    return MethodResult.of(hasCCModule() ? sg.energyStorage.getMaxEnergyStored() : -2);
                case HAS_SHIELD_CORE:
                    return MethodResult.of(hasCCModule() ? sg.hasCore() : -2);
                case IS_SHIELD_CORE_CHARGED:
                    // Compares the result of func_77973_b on the slot 0 stack with the charged
                    // shield core item.
                    return MethodResult.of(hasCCModule() ? sg.getItemHandler().getStackInSlot(0).func_77973_b().equals(SFItems.CHARGED_SHIELD_CORE.get()) : -2);
                case SHIELD_CORE_DAMAGE:
                    // Slot 0 of the item handler is where both shield core methods look.
                    return MethodResult.of(hasCCModule() ? sg.getItemHandler().getStackInSlot(0).func_77952_i() : -2);
                case HAS_INVISIBILITY_MODULE:
                    return MethodResult.of(hasCCModule() ? sg.hasModule(SFItems.INVISIBILITY_MODULE.get()) : -2);
                case HAS_REDSTONE_MODULE:
                    return MethodResult.of(hasCCModule() ? sg.hasModule(SFItems.REDSTONE_MODULE.get()) : -2);
                case IS_ACTIVE:
                    return MethodResult.of(hasCCModule() ? sg.isActive : -2);
            }

            // GET_ENERGY has no case, so it is answered here with the stored energy, or -2 without
            // the module.
            return MethodResult.of(hasCCModule() ? sg.energyStorage.getEnergyStored() : -2);
        }
        catch (Exception ex){
            throw new LuaException(ex.getMessage());
        }
    }

    /**
     * The module counts as present when the tile reports the CC_MODULE item among its modules.
     */
    private boolean hasCCModule() throws LuaException {
        return getTileEntity().hasModule(SFItems.CC_MODULE.get());
    }

    /**
     * Throws a LuaException when the position holds no tile entity, or one of another type.
     */
    private TileEntitySG getTileEntity() throws LuaException {
        TileEntity tile = world.func_175726_f(pos).func_177424_a(pos, Chunk.CreateEntityType.IMMEDIATE);
        if (tile == null) throw new LuaException("Error. TileEntity is null");
        if (!(tile instanceof TileEntitySG)) throw new LuaException("Beamer tileentity is wrong.");
        return ((TileEntitySG) tile);
    }

    @LuaFunction(mainThread = true)
    public final boolean activate(boolean mode) throws LuaException {
        // Returns whatever changeShieldState reports for the requested mode, so false can come
        // from the tile as well as from a missing module.
        if (hasCCModule())
            return getTileEntity().changeShieldState(mode);
        return false;
    }

    /**
     * Declaration order sets method indices; SHIELD_CORE_DAMAGE comes before
     * IS_SHIELD_CORE_CHARGED here, so index 3 is getShieldCoreDamage.
     */
    public enum Functions {
        GET_MAX_ENERGY("getMaxEnergy"),
        GET_ENERGY("getEnergy"),
        HAS_SHIELD_CORE("hasShieldCore"),
        SHIELD_CORE_DAMAGE("getShieldCoreDamage"),
        IS_SHIELD_CORE_CHARGED("isShieldCoreCharged"),
        HAS_INVISIBILITY_MODULE("hasInvisibilityModule"),
        HAS_REDSTONE_MODULE("hasRedstoneModule"),
        IS_ACTIVE("isActive");

        private final String name;

        Functions(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    @Nonnull
    @Override
    public String getType() {
        return "shield_generator";
    }

    @Override
    public boolean equals(@Nullable IPeripheral other) {
        // Wrappers match when world and position match, since the provider builds a new one per
        // request.
        return other instanceof SGPeripheral && ((SGPeripheral) other).world.equals(this.world) && ((SGPeripheral) other).pos.equals(this.pos);
    }
}
