/*
 * Block entity for a teleport beamer that finds players carrying a tracker item whose id matches
 * its own, lets a client pick target coordinates or a nearby landing pad, and carries out a
 * TeleportRequest over a number of calls with fade, sound and particle effects and an energy cost.
 * Its 64-slot item handler sets its state: slot 7 sets the tracker id, slot 8 sets the
 * coordinates, and the receiver slots set the search range through getReceiverLevel.
 * scanForResults gives tracker stacks unique internalID tags, which scanByInternal later uses to
 * bind a request to a player. State reaches clients through the update tag and packet, S2CTileSync
 * energy updates and onSync, which applies values as sent on the client but checks them on the
 * server.
 */
package ru.pelbevia.stargatefighters.common.blocks.tiles;

import java.util.ArrayList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.server.management.PlayerList;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import ru.pelbevia.stargatefighters.client.render.screens.BeamerScreen;
import ru.pelbevia.stargatefighters.common.SFConfig;
import ru.pelbevia.stargatefighters.common.items.ItemReceiver;
import ru.pelbevia.stargatefighters.common.items.ItemTracker;
import ru.pelbevia.stargatefighters.common.packets.S2CBeamerResult;
import ru.pelbevia.stargatefighters.common.packets.S2CFade;
import ru.pelbevia.stargatefighters.common.packets.S2CLandpadScan;
import ru.pelbevia.stargatefighters.common.packets.S2CTileSync;
import ru.pelbevia.stargatefighters.core.SFUtils;
import ru.pelbevia.stargatefighters.core.ScanResult;
import ru.pelbevia.stargatefighters.core.TeleportRequest;
import ru.pelbevia.stargatefighters.core.enums.ReceiverLevel;
import ru.pelbevia.stargatefighters.core.handlers.NetworkHandler;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFSounds;
import ru.pelbevia.stargatefighters.core.init.SFTileEntities;
import ru.pelbevia.stargatefighters.core.interfaces.ISync;

/**
 * Implements ISync so network code can hand it partial NBT through onSync.
 */
public class TileEntityBeamer extends TileEntity implements ITickableTileEntity, ISync {

    /**
     * Single pending teleport; addTeleportTask replaces it, and the tick logic sets it back to
     * null after teleporting or on any abort.
     */
    private TeleportRequest request;

    /**
     * Last list built by scanForResults, kept so it can be read without rescanning; null until the
     * first scan.
     */
    public ArrayList<ScanResult> results;

    /**
     * energyStorage is built here, after every field initializer has run, so createEnergyStorage
     * sees capacity and maxReceive already read from SFConfig.
     */
    public TileEntityBeamer(TileEntityType<?> tileEntityType) {
        super(tileEntityType);
        energyStorage = createEnergyStorage();
        energy = LazyOptional.of(() -> energyStorage);
    }

    public TileEntityBeamer() {
        this(SFTileEntities.TILE_BEAMER.get());
    }

    @Override
    public @Nonnull <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return handler.cast();
        else if (cap == CapabilityEnergy.ENERGY) return energy.cast();
        return super.getCapability(cap, side);
    }

    /**
     * Forwards the task only when the open screen is a BeamerScreen showing this very tile; any
     * other screen, or none, makes it a no-op.
     */
    @OnlyIn(Dist.CLIENT)
    public void executeTask(BeamerTasks task) {
        Screen screen = Minecraft.func_71410_x().field_71462_r;
        if (screen == null) {
            return;
        }
        if (!(screen instanceof BeamerScreen)) {
            return;
        }
        BeamerScreen beamerScreen = (BeamerScreen) screen;
        if (beamerScreen.getTileEntity() != this) {
            return;
        }
        beamerScreen.executeTask(task);
    }

    /**
     * Unlike executeTask, this does not check which tile the screen belongs to.
     */
    public boolean isBeamerScreen() {
        return Minecraft.func_71410_x().field_71462_r != null &&
                Minecraft.func_71410_x().field_71462_r instanceof BeamerScreen;
    }

    /**
     * Destination set through setCoordinates; starts at (0, 100, 0) and is saved under coords.
     */
    private BlockPos targetPos = new BlockPos(0, 100, 0);

    /**
     * Only the branch that casts the world to ServerWorld does work: each call runs autoScan and
     * advances the pending request. Example with startDelay 20 and delay 60: on the 20th counted
     * call the tracker holder is found and fade, sounds and particles play; on the 60th the player
     * is moved and the cost is drawn.
     */
    public void func_73660_a() {
        if (!this.field_145850_b.field_72995_K) {
            autoScan();
            if (request != null) {
                request.timer++;
                // This check runs on every call while a request waits, so energy dropping below
                // the teleport cost at any point cancels it.
                if (getEnergy() < SFConfig.beamerEnergyPerTeleport.get()) {
                    request = null;
                    return;
                }
                // Exact equality, so this block runs once per request; the timer is incremented
                // above, before the comparison.
                if (request.timer == request.getStartDelay()) {
                    // Must run before calculateSafePos and the null checks, because it is what
                    // binds a player to the request.
                    scanByInternal(request.getInternalID());
                    request.calculateSafePos(func_145831_w());
                    // If no player carries the tracker with this internal id, or no position was
                    // found, the request is dropped at no energy cost.
                    if (request.getPos() == null || request.getPlayer() == null) {
                        request = null;
                        return;
                    }
                    NetworkHandler.sendTo(new S2CFade(), (ServerPlayerEntity) request.getPlayer());
                    this.field_145850_b.func_184133_a(null, request.getPlayer().func_233580_cy_(), SFSounds.BEAMER_UP.get(), SoundCategory.BLOCKS, 1.0F, 1.0F);
                    this.field_145850_b.func_184133_a(null, request.getPos(), SFSounds.BEAMER_TELEPORT.get(), SoundCategory.BLOCKS, 1.0F, 1.0F);
                    ((ServerWorld) field_145850_b).func_195598_a(ParticleTypes.field_197624_q, request.getPlayer().func_213303_ch().field_72450_a,
                            request.getPlayer().func_213303_ch().field_72448_b,
                            request.getPlayer().func_213303_ch().field_72449_c, 400, 1.0, 1.0, 1.0, 0.1);
                }
                // Uses >= so the teleport still fires on this call even when the timer has already
                // passed delay.
                if (request.timer >= request.getDelay()) {
                    ((ServerWorld) field_145850_b).func_195598_a(ParticleTypes.field_197624_q, request.getPos().func_177958_n() + 0.5,
                            request.getPos().func_177956_o() + 2,
                            request.getPos().func_177952_p() + 0.5, 400, 1.0, 1.0, 1.0, 0.1);
                    teleport();
                    // Draws the configured cost directly, since maxExtract caps each extract call.
                    energyStorage.setEnergy(getEnergy() - SFConfig.beamerEnergyPerTeleport.get());
                    // setEnergy is not one of the overridden, syncing methods, so the new total is
                    // sent to nearby clients here.
                    energySync();
                    request = null;
                }
            }
        }
    }

    /**
     * Replaces any request already pending; the new request's timer is not touched here.
     */
    public void addTeleportTask(TeleportRequest request) {
        this.request = request;
    }

    /**
     * Counts calls for autoScan.
     */
    private int scanSyncTimer = 0;

    /**
     * When auto scan is enabled in config, every 50th call rescans and sends the results to
     * players within 10 blocks of the beamer in this dimension. The counter does not advance while
     * auto scan is off.
     */
    public void autoScan() {
        if (!SFConfig.beamerAutoScan.get()) {
            return;
        }
        scanSyncTimer++;
        if (scanSyncTimer >= 50) {
            scanSyncTimer = 0;
            NetworkHandler.sendToNear(new S2CBeamerResult(func_174877_v(), scanForResults()),
                    new PacketDistributor.TargetPoint(func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), 10.0D, this.field_145850_b.func_234923_W_()));
        }
    }

    /**
     * Returns the index of pos in landpadsList by equals, or -1 when absent; setCoordinates and
     * onSync treat -1 as not a scanned landpad.
     */
    public int getOrderByPos(BlockPos pos) {
        for (int i = 0; i < landpadsList.size(); i++) {
            if (landpadsList.get(i).equals(pos)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Searches every online player in this beamer's dimension within receiver range for a tracker
     * whose internalID equals internalID and stores that player on the request; if several match,
     * the last one found wins. Does nothing without a pending request.
     */
    public void scanByInternal(int internalID) {
        if (this.request == null) {
            return;
        }
        PlayerList players = ServerLifecycleHooks.getCurrentServer().func_184103_al();
        int distance = SFUtils.getDistanceByReceiverLevel(getReceiverLevel());
        for (ServerPlayerEntity player : players.func_181057_v()) {
            if (!player.field_70170_p.func_234923_W_().equals(func_145831_w().func_234923_W_())) {
                continue;
            }
            for (ItemStack stack : player.field_71071_by.field_70462_a) {
                // Skips stacks that are not trackers or have no tag, and every stack of a player
                // beyond the receiver distance.
                if (distanceToBeamer(player.func_233580_cy_()) > distance || !stack.func_77973_b().equals(SFItems.TRACKER.get()) || stack.func_77978_p() == null)
                    continue;
                // Moves a pending externalID into internalID before the comparison, so a tracker
                // that has just been given a new id can match at once.
                convertToExternal(stack);

                if (!stack.func_77978_p().func_74764_b("internalID") || stack.func_77978_p().func_74762_e("internalID") != internalID) continue;
                request.setPlayer(player);
            }
        }
    }

    // Moves a pending "externalID" tag over to "internalID"
    private void convertToExternal(ItemStack stack) {
        // Expects a non-null tag, which both callers check first; without externalID the stack is
        // left unchanged.
        if (stack.func_77978_p().func_74764_b("externalID")) {
            stack.func_77978_p().func_74768_a("internalID", stack.func_77978_p().func_74762_e("externalID"));
            stack.func_77978_p().func_82580_o("externalID");
        }
    }

    /**
     * Builds one ScanResult for each player in this dimension within receiver distance who holds a
     * tracker whose id tag equals this beamer's tracker id. Because of the break, only the first
     * such tracker in a player's main inventory counts. The list is stored in results and
     * returned.
     */
    public ArrayList<ScanResult> scanForResults() {
        ArrayList<ScanResult> result = new ArrayList<>();
        ArrayList<Integer> internalIds = new ArrayList<>();

        PlayerList players = ServerLifecycleHooks.getCurrentServer().func_184103_al();
        int distance = SFUtils.getDistanceByReceiverLevel(getReceiverLevel());
        for (ServerPlayerEntity player : players.func_181057_v()) {
            if (player.field_70170_p.func_234923_W_().equals(func_145831_w().func_234923_W_()) && distanceToBeamer(player.func_233580_cy_()) <= distance) {
                for (ItemStack stack : player.field_71071_by.field_70462_a) {
                    if (!stack.func_77973_b().equals(SFItems.TRACKER.get()) || stack.func_77978_p() == null || !stack.func_77978_p().func_74764_b("id") ||
                            stack.func_77978_p().func_74762_e("id") != id) {
                        continue;
                    }
                    ScanResult scanResult = new ScanResult();
                    // Turns the player's position into a 2D position relative to the beamer
                    // through SFUtils.convertTo2D, which also takes the receiver level.
                    scanResult.pos = SFUtils.convertTo2D(func_174877_v(), player.func_233580_cy_(), getReceiverLevel());
                    scanResult.trackerName = "Unknown Tracker";
                    // A custom stack name replaces the default label when present.
                    if (stack.func_82837_s()) {
                        scanResult.trackerName = stack.func_200301_q().func_150261_e();
                    }
                    convertToExternal(stack);
                    // Keeps internal ids unique within one scan: if an earlier result already took
                    // this id, the stack gets a new one from ItemTracker.generateID before it is
                    // recorded.
                    if (internalIds.contains(stack.func_77978_p().func_74762_e("internalID"))) {
                        stack.func_77978_p().func_74768_a("internalID", ItemTracker.generateID());
                    }
                    scanResult.internalID = stack.func_77978_p().func_74762_e("internalID");
                    internalIds.add(scanResult.internalID);
                    result.add(scanResult);
                    break;
                }
            }
        }
        this.results = result;
        return result;
    }


    /**
     * Moves the request's player to the centre of the target block, 0.5 in on every axis; with no
     * request or no player it does nothing.
     */
    private void teleport() {
        if (this.request == null) {
            return;
        }
        if (this.request.getPlayer() == null) {
            return;
        }
        this.request.getPlayer().func_70634_a((double)this.request.getPos().func_177958_n() + 0.5D, (double)this.request.getPos().func_177956_o() + 0.5D, (double)this.request.getPos().func_177952_p() + 0.5D);
    }

    /**
     * Block distance as the sum of absolute axis differences, not straight-line distance: a beamer
     * at (0, 64, 0) and a player at (3, 60, -2) give 3 + 4 + 2 = 9.
     */
    private int distanceToBeamer(BlockPos targetPos) {
        return Math.abs(targetPos.func_177958_n() - this.func_174877_v().func_177958_n()) +
                Math.abs(targetPos.func_177956_o() - this.func_174877_v().func_177956_o()) +
                Math.abs(targetPos.func_177952_p() - this.func_174877_v().func_177952_p());
    }

    /**
     * Sets the destination and keeps selectedLandpad in line with it. The selection is cleared
     * unless pos is the very same object (reference comparison), then set to pos when pos is in
     * landpadsList.
     */
    public void setCoordinates(BlockPos pos) {
        targetPos = pos;
        if(pos != selectedLandpad) {
            selectedLandpad = null;
        }
        if(getOrderByPos(pos) != -1) {
            selectedLandpad = pos;
        }
    }

    /**
     * Returns a new BlockPos built from the components of targetPos rather than the stored object.
     */
    public BlockPos getCoordinates() {
        return new BlockPos(targetPos.func_177958_n(), targetPos.func_177956_o(), targetPos.func_177952_p());
    }

    /**
     * Limits each value by its printed length, minus sign included: an x of 9999 or -999 passes
     * while 10000 or -1000 fails; y allows three characters, so 255 and -99 pass and -100 fails.
     */
    public boolean isCoordsValid(BlockPos pos) {
        return String.valueOf(pos.func_177958_n()).length() <= 4 &&
                String.valueOf(pos.func_177956_o()).length() <= 3 && String.valueOf(pos.func_177952_p()).length() <= 4;
    }

    /**
     * Tracker id that scanForResults compares with each tracker's id tag; filled from slot 7 and
     * saved as trackerID.
     */
    private int id = 1212;

    /**
     * Accepts up to nine printed characters and rejects 0: 123456789 and -12345678 pass,
     * 1234567890 fails.
     */
    public boolean isTrackerIDValid(int id) {
        return String.valueOf(id).length() <= 9 && id != 0;
    }

    public int getTrackerID() {
        return this.id;
    }

    public void setTrackerID(int id) {
        this.id = id;
    }



    /**
     * Reads back what func_189515_b writes. selectedTarget is applied after setCoordinates,
     * because setCoordinates clears the selection when landpadsList is empty, as it is after
     * loading.
     */
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        itemHandler.deserializeNBT(nbt.func_74775_l("inv"));
        setCoordinates(BlockPos.func_218283_e(nbt.func_74763_f("coords")));
        id = nbt.func_74762_e("trackerID");
        energyStorage.setEnergy(nbt.func_74762_e("Energy"));
        if (nbt.func_74764_b("selectedTarget")) {
            selectedLandpad = BlockPos.func_218283_e(nbt.func_74763_f("selectedTarget"));
        }
        super.func_230337_a_(state, nbt);
    }

    /**
     * Writes the inventory, the coordinates as a packed long, the tracker id, the stored energy
     * and, only when one is chosen, the selected landpad.
     */
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        nbt.func_218657_a("inv", itemHandler.serializeNBT());
        nbt.func_74772_a("coords", getCoordinates().func_218275_a());
        nbt.func_74768_a("trackerID", id);
        nbt.func_74768_a("Energy", energyStorage.getEnergyStored());
        if (selectedLandpad != null) {
            nbt.func_74772_a("selectedTarget", selectedLandpad.func_218275_a());
        }
        return super.func_189515_b(nbt);
    }

    /**
     * Uses the full save data as the update tag.
     */
    public CompoundNBT func_189517_E_() {
        return func_189515_b(new CompoundNBT());
    }

    /**
     * The packet carries the same full save data; onDataPacket feeds it back through
     * func_230337_a_ with the current block state.
     */
    public SUpdateTileEntityPacket func_189518_D_() {
        CompoundNBT nbt = new CompoundNBT();
        func_189515_b(nbt);
        return new SUpdateTileEntityPacket(field_174879_c, 0, nbt);
    }

    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket packet) {
        func_230337_a_(func_195044_w(), packet.func_148857_g());
    }

    /**
     * Applies partial NBT in which every key is optional. On the client, values are taken as sent.
     */
    @Override
    public void onSync(CompoundNBT nbt) {
        if (this.field_145850_b.field_72995_K) {
            if (nbt.func_74764_b("coords")) {
                setCoordinates(BlockPos.func_218283_e(nbt.func_74763_f("coords")));
            }
            if (nbt.func_74764_b("trackerID")) {
                setTrackerID(nbt.func_74762_e("trackerID"));
            }
            if (nbt.func_74764_b("Energy") && energyStorage != null) {
                energyStorage.setEnergy(nbt.func_74762_e("Energy"));
            }
            if (nbt.func_74764_b("selectedTarget")) {
                selectedLandpad = BlockPos.func_218283_e(nbt.func_74763_f("selectedTarget"));
            }
            // The open screen refreshes its fields only when the tracker id or the coordinates
            // change, not for energy alone.
            if ((nbt.func_74764_b("trackerID") || nbt.func_74764_b("coords")) && isBeamerScreen()) {
                executeTask(BeamerTasks.UPDATE_FIELDS);
            }
        }
        else {
            // This branch treats the tag as client input. selectedTarget is accepted only if it is
            // a scanned landpad, and coords and trackerID are applied together only when both pass
            // validation, so one bad value also blocks the other.
            int trackerID = nbt.func_74762_e("trackerID");
            BlockPos pos = BlockPos.func_218283_e(nbt.func_74763_f("coords"));
            if (nbt.func_74764_b("selectedTarget")) {
                BlockPos target = BlockPos.func_218283_e(nbt.func_74763_f("selectedTarget"));
                if (getOrderByPos(target) != -1) {
                    selectedLandpad = target;
                }
            }
            if (isCoordsValid(pos) && isTrackerIDValid(trackerID)) {
                setCoordinates(pos);
                setTrackerID(trackerID);
            }
        }
    }

    /**
     * handler wraps the same itemHandler instance that getItemHandler returns.
     */
    private final ItemStackHandler itemHandler = createItemHandler();
    private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> itemHandler);

    /**
     * Assigned once in the constructor; energy wraps it for capability lookups.
     */
    public final SFEnergyStorage energyStorage;
    private LazyOptional<SFEnergyStorage> energy;


    /**
     * True when any of the 64 slots holds item; it compares only the item, not count or tag.
     */
    public boolean hasModule(Item item) {
        for (int i = 0; i < getItemHandler().getSlots(); i++) {

            ItemStack stack = getItemHandler().getStackInSlot(i);
            if (stack.func_77973_b().equals(item)) {
                return true;
            }
        }
        return false;
    }

    private ItemStackHandler createItemHandler() {
        // 64 slots, but isItemValid gives a role only to slots 0 to 8 and rejects everything in 9
        // to 63; every slot holds one item.
        return new ItemStackHandler(64) {
            @Override
            protected void onContentsChanged(int slot) {
                // Marks the tile dirty on every change, before the slot-specific handling.
                func_70296_d();
                // Slot 7: a tracker with an id tag copies that id into the tracker id; on the
                // client the open screen is told to refresh.
                if (slot == 7) {
                    if (getStackInSlot(7).func_77973_b().equals(SFItems.TRACKER.get())) {
                        CompoundNBT nbt = getStackInSlot(7).func_77978_p();
                        if (nbt != null && nbt.func_74764_b("id")) {
                            setTrackerID(nbt.func_74762_e("id"));
                            if (field_145850_b.field_72995_K) {
                                executeTask(BeamerTasks.UPDATE_FIELDS);
                            }
                        }
                    }
                }
                // Slot 8: a waypoint container with a pos tag sets the destination through
                // setCoordinates.
                if (slot == 8) {
                    if (getStackInSlot(8).func_77973_b().equals(SFItems.WAYPOINT_CONTAINER.get())) {
                        CompoundNBT nbt = getStackInSlot(8).func_77978_p();
                        if (nbt != null && nbt.func_74764_b("pos")) {
                            setCoordinates(BlockPos.func_218283_e(nbt.func_74763_f("pos")));
                            if (field_145850_b.field_72995_K) {
                                executeTask(BeamerTasks.UPDATE_FIELDS);
                            }
                        }
                    }
                }
                // Client only: with a control plate in slot 0, a console stone placed in slot 1 or
                // 2 gets a translated display name for scan or for teleport.
                if (field_145850_b.field_72995_K) {
                    if (getStackInSlot(0).func_77973_b().equals(SFItems.CONTROL_PLATE.get())) {
                        if (slot == 1 && getStackInSlot(1).func_77973_b().equals(SFItems.CONSOLE_STONE.get())) {
                            getStackInSlot(1).func_200302_a(new TranslationTextComponent("beamer.stargatefighters.string.scan"));
                        }
                        if (slot == 2 && getStackInSlot(2).func_77973_b().equals(SFItems.CONSOLE_STONE.get())) {
                            getStackInSlot(2).func_200302_a(new TranslationTextComponent("beamer.stargatefighters.string.teleport"));
                        }
                    }
                }
            }


            // Slot roles: 0 takes a control plate; 1 and 2 a console stone; 3 to 6 any
            // ItemReceiver or a landpad module; 7 a tracker that has a tag; 8 a waypoint container
            // whose dimension tag matches this world's dimension name.
            @Override
            public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
                switch (slot) {
                    case 0:
                        return stack.func_77973_b() == SFItems.CONTROL_PLATE.get();
                    case 1:
                    case 2:
                        return stack.func_77973_b() == SFItems.CONSOLE_STONE.get();
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        return stack.func_77973_b() instanceof ItemReceiver || stack.func_77973_b().equals(SFItems.LANDPAD_MODULE.get());
                    case 7:
                        return stack.func_77973_b() == SFItems.TRACKER.get() && stack.func_77942_o();
                    case 8:
                        return stack.func_77973_b() == SFItems.WAYPOINT_CONTAINER.get() && stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("dimension") &&
                                stack.func_77978_p().func_74779_i("dimension").equals(TileEntityBeamer.this.field_145850_b.func_234923_W_().func_240901_a_().toString());
                    default:
                        return false;
                }
            }

            @Override
            public int getSlotLimit(int slot) {
                return 1;
            }

            // Rejects invalid stacks before the default logic runs, returning the whole stack as
            // not inserted.
            @Override
            public @Nonnull ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
                if (!isItemValid(slot, stack)) {
                    return stack;
                }

                return super.insertItem(slot, stack, simulate);
            }
        };
    }

    public ItemStackHandler getItemHandler() {
        return itemHandler;
    }


    /**
     * Read from SFConfig when the tile is created and passed to the storage together with the
     * extraction limit below.
     */
    private int capacity = SFConfig.beamerCapacity.get();
    private int maxExtract = 100;
    private int maxReceive = SFConfig.beamerMaxReceive.get();

    /**
     * Wraps the storage so that every extract or receive on the server, simulated or not, sends an
     * energy sync.
     */
    private SFEnergyStorage createEnergyStorage() {
        return new SFEnergyStorage(this, capacity, maxReceive, maxExtract, 0) {
            @Override
            public int extractEnergy(int maxExtract, boolean simulate) {
                int e = super.extractEnergy(maxExtract, simulate);
                if(!TileEntityBeamer.this.field_145850_b.field_72995_K) {
                    energySync();
                }
                return e;
            }

            @Override
            public int receiveEnergy(int maxReceive, boolean simulate) {
                int e = super.receiveEnergy(maxReceive, simulate);
                if(!TileEntityBeamer.this.field_145850_b.field_72995_K) {
                    energySync();
                }
                return e;
            }
        };
    }

    public int getEnergy() {
        return energyStorage.getEnergyStored();
    }

    public int getMaxEnergyStored() {
        return energyStorage.getMaxEnergyStored();
    }

    /**
     * Sends only the Energy key, which onSync applies on clients within 12 blocks in this
     * dimension.
     */
    private void energySync() {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74768_a("Energy", getEnergy());
        NetworkHandler.sendToNear(new S2CTileSync(func_174877_v(), nbt),
                new PacketDistributor.TargetPoint(func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), 12.0D, this.func_145831_w().func_234923_W_()));
    }

    /**
     * Also invalidates the energy capability, so holders of its LazyOptional see it become
     * invalid.
     */
    @Override
    public void invalidateCaps()
    {
        super.invalidateCaps();
        energy.invalidate();
    }

    /**
     * Positions of fully built landing pad controllers from the last scanLandpads call;
     * getOrderByPos reports indexes into this order.
     */
    public ArrayList<BlockPos> landpadsList = new ArrayList<>();
    /**
     * Chosen landpad, or null when none; saved as selectedTarget.
     */
    public BlockPos selectedLandpad = null;

    /**
     * Rebuilds landpadsList from the world's tile entity list. It keeps TileEntityLPControl tiles
     * that are fully built and within the configured radius, measured with SFUtils.getDistance,
     * then sends the list to player. When nothing is found, no packet is sent.
     */
    public void scanLandpads(ServerPlayerEntity player) {
        landpadsList.clear();
        int radius = SFConfig.lpScanRadius.get();


        for(TileEntity tileEntity : func_145831_w().field_147482_g) {
            double distance = SFUtils.getDistance(tileEntity.func_174877_v().func_177958_n(),
                    tileEntity.func_174877_v().func_177956_o(), tileEntity.func_174877_v().func_177952_p(),
                    func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p());

            if (distance > radius) continue;

            if (tileEntity instanceof TileEntityLPControl) {
                if (tileEntity.func_145831_w().func_234923_W_() != this.field_145850_b.func_234923_W_()) {
                    return;
                }
                TileEntityLPControl landPad = (TileEntityLPControl) tileEntity;

                if (!landPad.isFullBuilded()) continue;
                landpadsList.add(tileEntity.func_174877_v());
            }
        }
        if (!landpadsList.isEmpty()) {
            NetworkHandler.sendTo(new S2CLandpadScan(func_174877_v(), landpadsList), player);
        }
    }

    /**
     * Returns the level of the first known receiver in slot order, or null when no slot holds one;
     * scanByInternal and scanForResults turn it into a search distance.
     */
    public ReceiverLevel getReceiverLevel() {
        for (int i = 0; i < getItemHandler().getSlots(); i++) {

            ItemStack stack = getItemHandler().getStackInSlot(i);
            if (stack.func_77973_b() instanceof ItemReceiver) {
                if (stack.func_77973_b() == SFItems.GOLD_RECEIVER.get()) {
                    return ReceiverLevel.GOLD;
                }
                if (stack.func_77973_b() == SFItems.EMERALD_RECEIVER.get()) {
                    return ReceiverLevel.EMERALD;
                }
                if (stack.func_77973_b() == SFItems.DIAMOND_RECEIVER.get()) {
                    return ReceiverLevel.DIAMOND;
                }
                if (stack.func_77973_b() == SFItems.NETHERITE_RECEIVER.get()) {
                    return ReceiverLevel.NETHERITE;
                }
            }
        }
        return null;
    }

    /**
     * Tasks handed to BeamerScreen.executeTask; within this class only UPDATE_FIELDS is sent.
     */
    public enum BeamerTasks {
        UPDATE_FIELDS,
        UPDATE_ARROWS,
        TELEPORT
    }
}
