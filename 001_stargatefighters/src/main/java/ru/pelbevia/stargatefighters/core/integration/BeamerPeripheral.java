/*
 * Exposes a beamer block to ComputerCraft computers as a peripheral of type asgard_beamer. The
 * wrapper keeps only a world and position and fetches the TileEntityBeamer afresh on every call,
 * so it carries no state of its own. Two Lua methods are listed by the Functions enum and
 * dispatched by index in callMethod; the rest are @LuaFunction methods, with teleport run on the
 * main thread. Every Lua method checks that the beamer holds the computer module and otherwise
 * answers -2, or false for teleport.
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

import java.util.ArrayList;
import java.util.Arrays;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityBeamer;
import ru.pelbevia.stargatefighters.core.ScanResult;
import ru.pelbevia.stargatefighters.core.TeleportRequest;
import ru.pelbevia.stargatefighters.core.init.SFItems;

public class BeamerPeripheral implements IDynamicPeripheral {

    private final World world;
    private final BlockPos pos;

    public BeamerPeripheral(World world, BlockPos pos){
        this.world = world;
        this.pos = pos;
    }

    @Nonnull
    @Override
    public String[] getMethodNames() {
        // Names come out in enum declaration order, which is the same order callMethod uses to
        // turn the method index back into a constant.
        return Arrays.stream(Functions.values()).map(Functions::getName).toArray(String[]::new);
    }

    @Nonnull
    @Override
    public MethodResult callMethod(@Nonnull IComputerAccess computer, @Nonnull ILuaContext context, int method, @Nonnull IArguments arguments) throws LuaException {
        try {
            // An index outside the enum throws ArrayIndexOutOfBoundsException, which the catch
            // below turns into a LuaException.
            Functions functions = Functions.values()[method];
            // The tile is resolved before the module check, so a missing or foreign tile entity
            // errors even when the module is absent.
            TileEntity tile = this.world.func_175726_f(pos).func_177424_a(pos, Chunk.CreateEntityType.IMMEDIATE);
            if (tile == null) throw new LuaException("Error. TileEntity is null");
            if (!(tile instanceof TileEntityBeamer)) throw new LuaException("Beamer tileentity is wrong.");
            TileEntityBeamer beamer = ((TileEntityBeamer) tile);

            switch (functions) {
                case HAS_ITEM:
                    if (!hasCCModule())
                        return MethodResult.of(-2);
                    // Argument 0 must be a string; any other type makes getString throw, which
                    // reaches Lua as an error.
                    String item = arguments.getString(0);

                    // console_stone answers a count from howMany, every other known name answers a
                    // boolean, and receiver answers the lower-cased name of the receiver level.
                    switch (item) {
                        case "console_stone":
                            return MethodResult.of(beamer.howMany(SFItems.CONSOLE_STONE.get()));
                        case "control_microplate":
                            return MethodResult.of(beamer.hasModule(SFItems.CONTROL_PLATE.get()));
                        case "tracker":
                            return MethodResult.of(beamer.hasModule(SFItems.TRACKER.get()));
                        case "waypoint_container":
                            return MethodResult.of(beamer.hasModule(SFItems.WAYPOINT_CONTAINER.get()));
                        case "redstone_module":
                            return MethodResult.of(beamer.hasModule(SFItems.REDSTONE_MODULE.get()));
                        case "landpad_module":
                            return MethodResult.of(beamer.hasModule(SFItems.LANDPAD_MODULE.get()));
                        case "receiver":
                            return MethodResult.of(beamer.getReceiverLevel().name().toLowerCase());
                    }
                    throw new LuaException("That item can't be placed in the beamer");
                case GET_TRACKER_NAME_IN_NETWORK:
                    if (!hasCCModule())
                        return MethodResult.of(-2);
                    // Both arguments are integers: a zero-based position in the scan list and the
                    // network to scan.
                    int index = arguments.getInt(0);
                    int networkID = arguments.getInt(1);
                    ArrayList<ScanResult> results = beamer.scanForResults(networkID);
                    // With three results, index 0 to 2 return a tracker name and 3 or more return
                    // false; a negative index reaches get, and its exception becomes a
                    // LuaException.
                    if (results.size() > index) {
                        ScanResult scan = results.get(index);
                        return MethodResult.of(scan.trackerName);
                    }
                    return MethodResult.of(false);

            }

            if (!hasCCModule())
                return MethodResult.of(-2);

            return MethodResult.of(false);
        }
        catch (Exception ex){
            // Every exception, including the LuaExceptions thrown above, is rethrown as a new
            // LuaException carrying only the original message.
            throw new LuaException(ex.getMessage());
        }
    }

    @Nonnull
    @Override
    public String getType() {
        return "asgard_beamer";
    }

    @Override
    public boolean equals(@Nullable IPeripheral other) {
        // Equality rests on world and position, not on the wrapper object, since the provider
        // makes a new wrapper for each request.
        return other instanceof BeamerPeripheral && ((BeamerPeripheral) other).world.equals(this.world) && ((BeamerPeripheral) other).pos.equals(this.pos);
    }

    /**
     * Constant order fixes each method's index in both getMethodNames and callMethod.
     */
    public enum Functions {
        HAS_ITEM("hasItem"),
        GET_TRACKER_NAME_IN_NETWORK("getTrackerNameInNetwork");

        private final String name;

        Functions(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }


    // Without the computer module installed the numeric functions answer -2
    private boolean hasCCModule() throws LuaException {
        // Fetches the tile entity again, so a single Lua call can look it up more than once.
        return getTileEntity().hasModule(SFItems.CC_MODULE.get());
    }

    /**
     * Fails with a LuaException when the position holds no tile entity, or one that is not a
     * beamer.
     */
    private TileEntityBeamer getTileEntity() throws LuaException {
        TileEntity tile = world.func_175726_f(pos).func_177424_a(pos, Chunk.CreateEntityType.IMMEDIATE);
        if (tile == null) throw new LuaException("Error. TileEntity is null");
        if (!(tile instanceof TileEntityBeamer)) throw new LuaException("Beamer tileentity is wrong.");
        return ((TileEntityBeamer) tile);
    }

    @LuaFunction(mainThread = true)
    public final boolean teleport(int id) throws LuaException {
        if (!hasCCModule())
            return false;
        TileEntityBeamer beamer = getTileEntity();
        // The id indexes the scan of the beamer's own tracker ID; with no results, every id gives
        // false.
        ArrayList<ScanResult> results = beamer.scanForResults(beamer.getTrackerID());
        if (results.size() > id){
            ScanResult result = results.get(id);
            // Queues a teleport of the scanned entry, by its internal ID, to the beamer's current
            // target position; true only means the request was queued.
            beamer.addTeleportTask(new TeleportRequest(beamer.getTargetPos(),result.internalID));
            return true;
        }
        return false;
    }

    @LuaFunction
    public final int getTrackerID() throws LuaException {
        return hasCCModule() ? getTileEntity().getTrackerID() : -2;
    }

    @LuaFunction
    public final int getAmountInNetwork(int networkID) throws LuaException {
        // Counts the results of a fresh scan of the given network.
        return hasCCModule() ? getTileEntity().scanForResults(networkID).size() : -2;
    }

    @LuaFunction
    public final int getEnergy() throws LuaException {
        return hasCCModule() ? getTileEntity().energyStorage.getEnergyStored() : -2;
    }

    @LuaFunction
    public final int getMaxEnergy() throws LuaException {
        return hasCCModule() ? getTileEntity().getMaxEnergyStored() : -2;
    }

    @LuaFunction
    public final int getTargetX() throws LuaException {
        return hasCCModule() ? getTileEntity().getTargetPos().func_177958_n() : -2;
    }

    @LuaFunction
    public final int getTargetY() throws LuaException {
        return hasCCModule() ? getTileEntity().getTargetPos().func_177956_o() : -2;
    }

    @LuaFunction
    public final int getTargetZ() throws LuaException {
        return hasCCModule() ? getTileEntity().getTargetPos().func_177952_p() : -2;
    }
}
