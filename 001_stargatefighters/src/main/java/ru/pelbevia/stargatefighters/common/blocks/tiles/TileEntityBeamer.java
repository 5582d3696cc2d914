/*
 * Drives a teleport block entity that moves players carrying tracker items to a target position.
 * On the server, each tick can broadcast a tracker scan. Once addTeleportTask queues a
 * TeleportRequest, each tick advances its timer: at the start delay the player is found by tracker
 * internal ID and shield generators are checked, and when the full delay is reached the player is
 * moved. A 64-slot inventory holds the control plate, console stones, receivers and modules, a
 * tracker and a waypoint container, and changes to the tracker and waypoint slots rewrite the
 * tracker ID and target position. Energy, target and tracker ID are saved to NBT and mirrored to
 * clients through update packets, onSync and energySync, while client changes are passed to an
 * open BeamerScreen as BeamerTasks.
 */
package ru.pelbevia.stargatefighters.common.blocks.tiles;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.STitlePacket;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.server.management.PlayerList;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.village.PointOfInterest;
import net.minecraft.village.PointOfInterestManager;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.common.world.ForgeChunkManager;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import ru.pelbevia.stargatefighters.StargateFighters;
import ru.pelbevia.stargatefighters.client.SyncedConfig;
import ru.pelbevia.stargatefighters.client.render.entities.interfaces.IActionSlot;
import ru.pelbevia.stargatefighters.client.render.entities.interfaces.ISyncable;
import ru.pelbevia.stargatefighters.client.screens.BeamerScreen;
import ru.pelbevia.stargatefighters.common.SFConfig;
import ru.pelbevia.stargatefighters.common.items.ItemReceiver;
import ru.pelbevia.stargatefighters.common.items.ItemTracker;
import ru.pelbevia.stargatefighters.common.packets.S2CBeamerResult;
import ru.pelbevia.stargatefighters.common.packets.S2CFade;
import ru.pelbevia.stargatefighters.common.packets.S2CLandpadScan;
import ru.pelbevia.stargatefighters.common.packets.handlers.NetworkHandler;
import ru.pelbevia.stargatefighters.core.SFUtils;
import ru.pelbevia.stargatefighters.core.ScanResult;
import ru.pelbevia.stargatefighters.core.TeleportRequest;
import ru.pelbevia.stargatefighters.core.enums.ReceiverLevel;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFPoi;
import ru.pelbevia.stargatefighters.core.init.SFSounds;
import ru.pelbevia.stargatefighters.core.init.SFTileEntities;

public class TileEntityBeamer extends TileEntity implements ITickableTileEntity, ISyncable, IActionSlot {

    /**
     * The one pending teleport, null when idle; addTeleportTask replaces any request already in
     * progress.
     */
    private TeleportRequest request;

    /**
     * The energy storage and its LazyOptional are built here because both fields are final and the
     * optional wraps the created storage; the item handler comes from its own field initializer.
     */
    public TileEntityBeamer(TileEntityType<?> tileEntityTypeIn) {
        super(tileEntityTypeIn);
        this.energyStorage = createEnergyStorage();
        this.energy = LazyOptional.of(() -> (SFEnergyStorage) energyStorage);
    }

    /**
     * No-argument constructor that resolves the registered beamer type itself.
     */
    public TileEntityBeamer() {
        this(SFTileEntities.TILE_BEAMER.get());
    }

    /**
     * The item handler and energy storage are offered on every side, because the side argument is
     * ignored for both; any other capability falls through to the superclass.
     */
    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return handler.cast();
        }

        if (cap == CapabilityEnergy.ENERGY) {
            return energy.cast();
        }

        return super.getCapability(cap, side);
    }

    /**
     * A task reaches the GUI only when the open screen is a BeamerScreen bound to this exact tile
     * instance, so one beamer never drives the screen of another.
     */
    @OnlyIn(Dist.CLIENT)
    public void executeClientTask(BeamerTasks task) {
        Screen screen = Minecraft.func_71410_x().field_71462_r;
        if (screen == null) return;
        if (!(screen instanceof BeamerScreen)) return;
        BeamerScreen beamerScreen = (BeamerScreen) screen;

        if (beamerScreen.getBeamer() != this) return;
        beamerScreen.executeTask(task);
    }

    /**
     * Only checks that some BeamerScreen is open, not which beamer it belongs to;
     * executeClientTask does the identity check.
     */
    public boolean isBeamerScreen() {
        return Minecraft.func_71410_x().field_71462_r != null && Minecraft.func_71410_x().field_71462_r instanceof BeamerScreen;
    }

    /**
     * Set to 15 when a teleport reaches its start delay, and the tile is marked dirty at the same
     * time.
     */
    public int signal = 0;
    /**
     * Holds the list from the latest scanForResults call, replaced on every scan.
     */
    public ArrayList<ScanResult> results;
    /**
     * Runs every tick but returns at once on the client, so all request handling is server-side.
     * The timer is incremented before any check, so the startup phase runs on the tick where the
     * new value equals getStartDelay. For example, with a start delay of 20 and a delay of 60, the
     * checks run on tick 20 and the teleport on tick 60.
     */
    @Override
    public void func_73660_a() {
        if (field_145850_b.field_72995_K) return;
        autoScan();
        if (request != null) {
            request.timer++;
            // Checked on every tick while a request exists; too little stored energy cancels the
            // request and ends this tick's work.
            if (getEnergy() < SFConfig.beamerEnergyPerTeleport.get()) {
                request.cancel();
                return;
            }

            if (request.timer == request.getStartDelay()) {
                signal = 15;
                this.func_70296_d();
                // Schedules a block tick for the remaining time; with a delay of 60 and a start
                // delay of 20 it fires 40 ticks later.
                field_145850_b.func_205220_G_().func_205360_a(func_174877_v(), this.func_195044_w().func_177230_c(), request.getDelay()-request.getStartDelay());
                // The player must be resolved before the shield checks, because both those checks
                // and the null test further down read request.getPlayer().
                scanByInternal(request.getInternalID());
                request.calculateSafePos(func_145831_w());
                // All shield checks are skipped when config allows teleporting through shields or
                // when calculateSafePos found no target.
                if (request.getTargetPos() != null && !SFConfig.sgTeleportThrough.get()) {
                    ServerWorld serverWorld = (ServerWorld) field_145850_b;
                    PointOfInterestManager poiManager = serverWorld.func_217443_B();
                    List<BlockPos> listFromDestination = poiManager.func_219146_b(poi -> poi == SFPoi.SHIELD_GENERATOR.get(), request.getTargetPos(), SFConfig.sgMaxShieldRadius.get(),
                            PointOfInterestManager.Status.ANY).map(PointOfInterest::func_218261_f).collect(Collectors.toList());
                    List<BlockPos> listIsInsideShield = poiManager.func_219146_b(poi -> poi == SFPoi.SHIELD_GENERATOR.get(), this.func_174877_v(), SFConfig.sgMaxShieldRadius.get(),
                            PointOfInterestManager.Status.ANY).map(PointOfInterest::func_218261_f).collect(Collectors.toList());

                    // Generators are force-loaded only for the check and released afterwards
                    for (BlockPos pos : listFromDestination) {
                        ChunkPos chunkPos = new ChunkPos(pos);
                        // A chunk is forced only if it is not already loaded.
                        if (!field_145850_b.func_195588_v(pos)) ForgeChunkManager.forceChunk((ServerWorld) field_145850_b, "stargatefighters", pos, chunkPos.field_77276_a, chunkPos.field_77275_b, true, false);
                        if (field_145850_b.func_175625_s(pos) != null && field_145850_b.func_175625_s(pos) instanceof TileEntitySG) {
                            TileEntitySG sg = (TileEntitySG) field_145850_b.func_175625_s(pos);
                            double distance = SFUtils.getDistance(pos, request.getTargetPos());
                            double distanceFromBeamer = SFUtils.getDistance(this.func_174877_v(), pos);
                            // Cancels when the target lies inside an active shield while the
                            // beamer lies outside it, both measured against that generator's own
                            // radius. For a radius of 30 with the target 10 away, a beamer 50 away
                            // is refused and a beamer 20 away is allowed.
                            if (sg.isActive && (distance < sg.shieldRadius && distanceFromBeamer > sg.shieldRadius)) {
                                request.cancel();
                            }
                            ForgeChunkManager.forceChunk((ServerWorld) field_145850_b, "stargatefighters", pos, chunkPos.field_77276_a, chunkPos.field_77275_b, false, false);
                        }
                    }

                    // For generators around the beamer, any active one cancels the request if the
                    // beamer, the player when known, or the target lies outside its radius.
                    for (BlockPos pos : listIsInsideShield) {
                        ChunkPos chunkPos = new ChunkPos(pos);
                        if (!field_145850_b.func_195588_v(pos)) ForgeChunkManager.forceChunk((ServerWorld) field_145850_b, "stargatefighters", pos, chunkPos.field_77276_a, chunkPos.field_77275_b, true, false);
                        if (field_145850_b.func_175625_s(pos) != null && field_145850_b.func_175625_s(pos) instanceof TileEntitySG) {
                            TileEntitySG sg = (TileEntitySG) field_145850_b.func_175625_s(pos);
                            if (!sg.isActive) continue;
                            if (SFUtils.getDistance(pos, func_174877_v()) > sg.shieldRadius
                                || (request.getPlayer() != null && SFUtils.getDistance(pos, request.getPlayer().func_233580_cy_()) > sg.shieldRadius)
                                || SFUtils.getDistance(pos, request.getTargetPos()) > sg.shieldRadius) {
                                request.cancel();
                            }
                            ForgeChunkManager.forceChunk((ServerWorld) field_145850_b, "stargatefighters", pos, chunkPos.field_77276_a, chunkPos.field_77275_b, false, false);
                        }
                    }
                }

                // The request is dropped here if a shield check or the energy check canceled it,
                // if no safe target was found, or if no online player in range carried a tracker
                // with the request's internal ID.
                if (request.isCanceled() || request.getTargetPos() == null || request.getPlayer() == null) {
                    request = null;
                    return;
                }

                // The player gets a fade packet, a departure sound plays at the player and an
                // arrival sound at the target, and particles burst at the player's current
                // position.
                NetworkHandler.sendTo(new S2CFade(), ((ServerPlayerEntity)request.getPlayer()));
                field_145850_b.func_184133_a(null, request.getPlayer().func_233580_cy_(), SFSounds.BEAMER_UP.get(), SoundCategory.BLOCKS, 1F, 1F);
                field_145850_b.func_184133_a(null, request.getTargetPos(), SFSounds.BEAMER_TELEPORT.get(), SoundCategory.BLOCKS, 1F, 1F);
                ((ServerWorld) field_145850_b).func_195598_a(ParticleTypes.field_197624_q, request.getPlayer().func_213303_ch().field_72450_a, request.getPlayer().func_213303_ch().field_72448_b, request.getPlayer().func_213303_ch().field_72449_c, 400, 1.0, 1.0, 1.0, 0.1D);
            }
            // Once the full delay is reached, particles appear centred two blocks above the
            // target, then the player is moved and the request cleared.
            if (request.timer >= request.getDelay()) {
                ((ServerWorld) field_145850_b).func_195598_a(ParticleTypes.field_197624_q, request.getTargetPos().func_177958_n()+ 0.5, request.getTargetPos().func_177956_o() + 2, request.getTargetPos().func_177952_p() + 0.5, 400, 1.0, 1.0, 1.0, 0.1D);
                teleport();
                request = null;
            }
        }
    }
    public void addTeleportTask(TeleportRequest request) {
        this.request = request;
    }

    /**
     * Counts ticks between automatic scans; it advances only while auto-scan is enabled in config.
     */
    private int scanSyncTimer = 0;
    /**
     * Every 50 server ticks, scans for the current tracker ID and sends the result to players
     * within 10 blocks in the same dimension.
     */
    public void autoScan() {
        if (!SFConfig.beamerAutoScan.get()) return;
        scanSyncTimer++;
        if (scanSyncTimer >= 50) {
            scanSyncTimer = 0;
            NetworkHandler.sendToNear(new S2CBeamerResult(func_174877_v(), scanForResults(id)), new PacketDistributor.TargetPoint(func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), 10D, field_145850_b.func_234923_W_()));
        }
    }
    /**
     * Linear search of the last landpad scan; returns the index, or -1 when the position is
     * absent.
     */
    public int getOrderByPos(BlockPos pos) {
        for (int i = 0; i < landpadsList.size(); i++) {
            if (landpadsList.get(i).equals(pos)) return i;
        }
        return -1;
    }

    /**
     * Looks at every online player in this dimension within the receiver range and promotes any
     * pending external ID on their trackers. A tracker whose internal ID matches becomes the
     * request's player; if several match, the last one found wins. Returns at once with no pending
     * request.
     */
    public void scanByInternal(int internalID) {
        if (request == null) return;
        PlayerList players = ServerLifecycleHooks.getCurrentServer().func_184103_al();
        int distance = SFUtils.getDistanceByReceiverLevel(getReceiverLevel(), field_145850_b.field_72995_K);
        for (ServerPlayerEntity player : players.func_181057_v()) {
            if (!player.field_70170_p.func_234923_W_().equals(this.func_145831_w().func_234923_W_()))
                continue;
            for (ItemStack stack : player.field_71071_by.field_70462_a) {
                if (SFUtils.getDistance(player.func_233580_cy_(), this.func_174877_v()) <= distance) {
                    if (stack.func_77973_b().equals(SFItems.TRACKER.get()) && (stack.func_77978_p() != null)) {
                        convertToExternal(stack);
                        if (stack.func_77978_p().func_74764_b("internalID") && stack.func_77978_p().func_74762_e("internalID") == internalID) {
                            request.setPlayer(player);
                        }
                    }
                }
            }
        }
    }
    // Moves a pending external ID into the tracker's internal ID
    private void convertToExternal(ItemStack stack) {
        if (stack.func_77978_p().func_74764_b("externalID")) {
            stack.func_77978_p().func_74768_a("internalID", stack.func_77978_p().func_74762_e("externalID"));
            stack.func_77978_p().func_82580_o("externalID");
        }
    }

    /**
     * For each online player in this dimension within receiver range, takes the first tracker in
     * the main inventory whose "id" tag matches. It records the player's 2D position relative to
     * the beamer, the stack's custom name or "Unknown Tracker", and the tracker's internal ID. The
     * break limits the result to one entry per player.
     */
    public ArrayList<ScanResult> scanForResults(int id) {
        ArrayList<ScanResult> result = new ArrayList<>();
        ArrayList<Integer> internalIds = new ArrayList<>();
        PlayerList players = ServerLifecycleHooks.getCurrentServer().func_184103_al();
        int distance = SFUtils.getDistanceByReceiverLevel(getReceiverLevel(), field_145850_b.field_72995_K);
        for (ServerPlayerEntity player : players.func_181057_v()) {
            if (!player.field_70170_p.func_234923_W_().equals(this.func_145831_w().func_234923_W_()))
                continue;
            if (SFUtils.getDistance(player.func_233580_cy_(), this.func_174877_v()) <= distance) {
                for (ItemStack stack : player.field_71071_by.field_70462_a) {
                    if (stack.func_77973_b().equals(SFItems.TRACKER.get()) && stack.func_77978_p() != null) {
                        if (stack.func_77978_p().func_74764_b("id") && stack.func_77978_p().func_74762_e("id") == id) {
                            ScanResult scanResult = new ScanResult();
                            scanResult.pos = SFUtils.convertTo2D(this.func_174877_v(), player.func_233580_cy_(), getReceiverLevel());
                            scanResult.trackerName = "Unknown Tracker";
                            if (stack.func_82837_s()) {
                                scanResult.trackerName = stack.func_200301_q().func_150261_e();
                            }
                            // Promoting a pending external ID first lets the duplicate check below
                            // see the internal ID that is actually in use.
                            convertToExternal(stack);
                            // Trackers sharing an internal ID get a fresh one
                            if (internalIds.contains(stack.func_77978_p().func_74762_e("internalID"))) {
                                stack.func_77978_p().func_74768_a("internalID", ItemTracker.generateID());
                            }
                            // The recorded internal ID is the key that scanByInternal matches
                            // against when a teleport starts.
                            scanResult.internalID = stack.func_77978_p().func_74762_e("internalID");
                            internalIds.add(scanResult.internalID);
                            result.add(scanResult);
                            break;
                        }
                    }
                }
            }
        }
        this.results = result;
        return result;
    }

    /**
     * Energy is drawn only here, at the moment of teleport. The advancement trigger fires with the
     * target before the move. The player is centred on the block above the target, so a target of
     * (10, 64, -5) gives (10.5, 65.5, -4.5).
     */
    private void teleport() {
        if (request == null) return;
        if (request.getPlayer() == null) return;
        energyStorage.extractEnergy(SFConfig.beamerEnergyPerTeleport.get(), false);
        StargateFighters.TELEPORT_TRIGGER.trigger((ServerPlayerEntity) request.getPlayer(), request.getTargetPos());
        request.getPlayer().func_70634_a(request.getTargetPos().func_177958_n() + 0.5, request.getTargetPos().func_177984_a().func_177956_o() + 0.5, request.getTargetPos().func_177952_p() + 0.5);
    }

    public int selectedTarget = 0;
    public void setTargetPos(BlockPos pos) {
        this.targetPos = pos;
    }
    /**
     * Default target used until NBT, a waypoint container or a sync sets another one.
     */
    private BlockPos targetPos = new BlockPos(0, 100, 0);
    public BlockPos getTargetPos() {
        return targetPos;
    }

    private int id = 1212;
    /**
     * Accepts IDs whose decimal text, minus sign included, has at most nine characters, and
     * rejects zero. So 123456789 and -12345678 pass, while 1234567890 and -123456789 have ten
     * characters and fail.
     */
    public boolean isTrackerIDValid(int newID) {
        return String.valueOf(newID).length() <= 9 && newID != 0;
    }

    public int getTrackerID() {
        return id;
    }

    public void setTrackerID(int id) {
        this.id = id;
    }


    /**
     * Restores the inventory, the target (stored as a packed long), the tracker ID and the energy,
     * the same four keys the write method stores.
     */
    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        itemHandler.deserializeNBT(nbt.func_74775_l("inv"));
        setTargetPos(BlockPos.func_218283_e(nbt.func_74763_f("coords")));
        this.id = nbt.func_74762_e("trackerID");
        energyStorage.setEnergy(nbt.func_74762_e("Energy"));

        super.func_230337_a_(state, nbt);
    }

    /**
     * Writes every field that read restores, so the update tag and the update packet both carry
     * the full state.
     */
    @Override
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        nbt.func_218657_a("inv", itemHandler.serializeNBT());
        nbt.func_74772_a("coords", this.getTargetPos().func_218275_a());
        nbt.func_74768_a("trackerID", id);
        nbt.func_74768_a("Energy", energyStorage.getEnergyStored());
        return super.func_189515_b(nbt);
    }

    /**
     * The initial chunk data is the full saved state.
     */
    @Override
    public CompoundNBT func_189517_E_(){
        return this.func_189515_b(new CompoundNBT());
    }

    /**
     * The packet carries the full save data, and onDataPacket feeds it back through read, so the
     * client mirrors the inventory, target, tracker ID and energy.
     */
    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        CompoundNBT nbt = new CompoundNBT();
        this.func_189515_b(nbt);
        return new SUpdateTileEntityPacket(field_174879_c, 0, nbt);
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket packet) {
        this.func_230337_a_(func_195044_w(), packet.func_148857_g());
    }

    /**
     * On the client, each key that is present is applied on its own, and GUI fields are refreshed
     * only when the tracker ID or target arrived, not for an energy-only update. On the server,
     * both keys must be present and valid or the whole message is ignored, and energy is never
     * taken from this path.
     */
    @Override
    public void onSync(CompoundNBT data) {
        if (field_145850_b.field_72995_K) {
            if (data.func_74764_b("coords")) this.setTargetPos(BlockPos.func_218283_e(data.func_74763_f("coords")));
            if (data.func_74764_b("trackerID")) this.setTrackerID(data.func_74762_e("trackerID"));
            if (data.func_74764_b("Energy") && energyStorage != null) energyStorage.setEnergy(data.func_74762_e("Energy"));
            if (data.func_74764_b("trackerID") || data.func_74764_b("coords"))
                if (isBeamerScreen()) executeClientTask(BeamerTasks.UPDATE_FIELDS);
        } else {
            if (!data.func_74764_b("trackerID") || !data.func_74764_b("coords")) return;
            int newID = data.func_74762_e("trackerID");
            BlockPos newTargetPos = BlockPos.func_218283_e(data.func_74763_f("coords"));
            if (!SFUtils.isCoordsValid(newTargetPos) || !isTrackerIDValid(newID)) return;
            this.setTargetPos(newTargetPos);
            this.setTrackerID(newID);
        }
    }

    /**
     * Field initializers run before the constructor body, so the handler optional below can wrap
     * this instance.
     */
    private final ItemStackHandler itemHandler = createItemHandler();

    //Capabilities
    private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> itemHandler);

    /**
     * Callers reach the energy through the energy optional, which invalidateCaps invalidates along
     * with the item handler optional.
     */
    public final SFEnergyStorage energyStorage;
    final private LazyOptional<SFEnergyStorage> energy;

    /**
     * Scans all 64 slots, not only the module slots, so the item counts wherever it sits.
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

    /**
     * Counts slots holding the item rather than summing stack sizes; getSlotLimit caps each slot
     * at one item.
     */
    public int howMany(Item item) {
        int counter = 0;
        for (int i = 0; i < getItemHandler().getSlots(); i++) {
            ItemStack stack = getItemHandler().getStackInSlot(i);
            if (stack.func_77973_b().equals(item)) {
                counter++;
            }
        }
        return counter;
    }

    /**
     * With a control plate anywhere in the inventory, slots 1 and 2 are labelled as the scan and
     * teleport actions; otherwise the default name applies.
     */
    @Override
    public ITextComponent modifyClientHoverName(int slotID, ItemStack stack) {
        if (hasModule(SFItems.CONTROL_PLATE.get())) {
            switch (slotID) {
                case 1:
                    return new TranslationTextComponent("beamer.stargatefighters.string.scan");
                case 2:
                    return new TranslationTextComponent("beamer.stargatefighters.string.teleport");
            }
        }
        return IActionSlot.super.modifyClientHoverName(slotID, stack);
    }

    /**
     * Pickup sounds by slot group: slot 0 for the control plate, 1–2 for console stones, 3–6 for
     * receivers and modules, and 7–8 for the tracker and waypoint container.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public SoundEvent getItemPickupSound(int slotID) {
        switch (slotID) {
            case 0:
                return SoundEvents.field_232687_ak_;
            case 1:
            case 2:
                return SoundEvents.field_187835_fT;
            case 3:
            case 4:
            case 5:
            case 6:
                return SFSounds.CRYSTAL.get();
            case 7:
            case 8:
                return SoundEvents.field_232693_bA_;
        }
        return IActionSlot.super.getItemPickupSound(slotID);
    }

    /**
     * Same grouping as the pickup sounds, differing only for slot 0.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public SoundEvent getItemPlaceSound(int slotID) {
        switch (slotID) {
            case 0:
                return SoundEvents.field_232689_am_;
            case 1:
            case 2:
                return SoundEvents.field_187835_fT;
            case 3:
            case 4:
            case 5:
            case 6:
                return SFSounds.CRYSTAL.get();
            case 7:
            case 8:
                return SoundEvents.field_232693_bA_;
        }
        return IActionSlot.super.getItemPlaceSound(slotID);
    }

    /**
     * When slot 0 holds a control plate, slots 1 and 2 act as buttons, and returning false keeps
     * the console stone in place. Slot 1 on the server runs a scan and sends it only to the
     * clicking player. Slot 2 on the server only warns about low energy on the action bar, while
     * on the client it starts the TELEPORT task if the synced energy threshold is met.
     */
    @Override
    public boolean mayPickup(int slotID, PlayerEntity player, ItemStack stack) {
        // Without a world, no slot may be taken.
        if (field_145850_b == null) return false;
        switch (slotID) {
            case 1:
                if (itemHandler.getStackInSlot(0).func_77973_b().equals(SFItems.CONTROL_PLATE.get()) && !field_145850_b.field_72995_K) {
                    NetworkHandler.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player), new S2CBeamerResult(this.func_174877_v(), scanForResults(this.getTrackerID())));
                    return false;
                }
                break;

            case 2:
                if (itemHandler.getStackInSlot(0).func_77973_b().equals(SFItems.CONTROL_PLATE.get())) {
                    if (!field_145850_b.field_72995_K) {
                        if (getEnergy() < SFConfig.beamerEnergyPerTeleport.get()) {
                            ((ServerPlayerEntity) player).field_71135_a.func_147359_a(new STitlePacket(STitlePacket.Type.ACTIONBAR, new TranslationTextComponent("title.stargatefighters.beamer.fail.energy").func_240699_a_(TextFormatting.RED)));
                        }
                    } else {
                        if (getEnergy() >= SyncedConfig.energyPerTeleport) executeClientTask(BeamerTasks.TELEPORT);
                    }
                    return false;
                }
                break;
        }
        return true;
    }

    //Inventory
    private ItemStackHandler createItemHandler() {
        // There are 64 slots, but isItemValid accepts items only in slots 0 to 8 and refuses every
        // other slot.
        return new ItemStackHandler(64) {
            @Override
            protected void onContentsChanged(int slot) {
                // Any change marks the tile dirty so the inventory is saved.
                TileEntityBeamer.this.func_70296_d();
                // A tracker placed in slot 7 copies its "id" tag into the tracker ID; removing it
                // leaves the last ID in place.
                if (slot == 7) {
                    if (this.getStackInSlot(7).func_77973_b().equals(SFItems.TRACKER.get())) {
                        CompoundNBT nbt = this.getStackInSlot(7).func_77978_p();
                        if (nbt != null && nbt.func_74764_b("id")) TileEntityBeamer.this.setTrackerID(nbt.func_74762_e("id"));
                    }
                    if (field_145850_b.field_72995_K) TileEntityBeamer.this.executeClientTask(BeamerTasks.UPDATE_FIELDS);
                }
                // On the client, the landpad menu refreshes when any of slots 3–6 changes and at
                // least one of them holds a landpad module.
                if (slot >= 3 && slot <= 6){
                    if (field_145850_b.field_72995_K) {
                        for (int i = 3; i <= 6; i++) {
                            if (this.getStackInSlot(i).func_77973_b().equals(SFItems.LANDPAD_MODULE.get())) {
                                TileEntityBeamer.this.executeClientTask(BeamerTasks.UPDATE_LANDPAD_MENU);
                                break;
                            }
                        }
                    }
                }
                // A waypoint container's "pos" tag becomes the target position; emptying the slot
                // keeps the previous target.
                if (slot == 8) {
                    if (this.getStackInSlot(8).func_77973_b().equals(SFItems.WAYPOINT_CONTAINER.get())) {
                        CompoundNBT nbt = this.getStackInSlot(8).func_77978_p();
                        if (nbt != null && nbt.func_74764_b("pos")) TileEntityBeamer.this.setTargetPos(BlockPos.func_218283_e(nbt.func_74763_f("pos")));
                    }
                    if (field_145850_b.field_72995_K) {
                        TileEntityBeamer.this.executeClientTask(BeamerTasks.UPDATE_FIELDS);
                        TileEntityBeamer.this.executeClientTask(BeamerTasks.UPDATE_LANDPAD_MENU);
                    }
                }
            }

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
                        // Module slots take any receiver item plus the landpad, redstone and CC
                        // modules.
                        return stack.func_77973_b() instanceof ItemReceiver || stack.func_77973_b().equals(SFItems.LANDPAD_MODULE.get()) || stack.func_77973_b().equals(SFItems.REDSTONE_MODULE.get()) || stack.func_77973_b().equals(SFItems.CC_MODULE.get());
                    case 7:
                        // A tracker without a tag is refused.
                        return stack.func_77973_b() == SFItems.TRACKER.get() && stack.func_77942_o();
                    case 8:
                        // The waypoint must be tagged with this world's dimension key, so
                        // waypoints from another dimension are refused.
                        return stack.func_77973_b() == SFItems.WAYPOINT_CONTAINER.get()
                                && stack.func_77978_p() != null
                                && stack.func_77978_p().func_74764_b("dimension")
                                && stack.func_77978_p().func_74779_i("dimension").equals(TileEntityBeamer.this.field_145850_b.func_234923_W_().func_240901_a_().toString());
                    default:
                        return false;
                }
            }

            @Override
            public int getSlotLimit(int slot) {
                return 1;
            }

            @Override
            @Nonnull
            public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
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

    //Energy

    private final int capacity = 50000;
    /**
     * The extract limit per call is above the 50000 capacity, so one call can drain the whole
     * store, while receiving is limited to 1000 per call.
     */
    private final int maxExtract = 100000;
    private final int maxReceive = 1000;

    private SFEnergyStorage createEnergyStorage() {
        // Every extract or receive on the server, simulated calls included, pushes the new energy
        // value to nearby clients.
        return new SFEnergyStorage(this, this.capacity, this.maxReceive, this.maxExtract, 0) {
            @Override
            public int extractEnergy(int maxExtract, boolean simulate) {
                int e = super.extractEnergy(maxExtract, simulate);
                if (!TileEntityBeamer.this.field_145850_b.field_72995_K) {
                    TileEntityBeamer.this.energySync();
                }
                return e;
            }
            @Override
            public int receiveEnergy(int maxReceive, boolean simulate) {
                int e = super.receiveEnergy(maxReceive, simulate);
                if (!TileEntityBeamer.this.field_145850_b.field_72995_K) {
                    TileEntityBeamer.this.energySync();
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
     * Sends an energy-only tag to players within 12 blocks, and the client side of onSync applies
     * it without refreshing GUI fields.
     */
    final void energySync() {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74768_a("Energy", getEnergy());
        NetworkHandler.syncToNear(func_174877_v(), nbt, field_145850_b, 12);
    }
    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // The item and energy capabilities are invalidated along with the superclass capabilities.
        handler.invalidate();
        energy.invalidate();
    }

    /**
     * Filled by scanLandpads and read by getOrderByPos; the order follows the POI query.
     */
    public ArrayList<BlockPos> landpadsList = new ArrayList<>();
    /**
     * Rebuilds the list from landpad controller POIs within the configured radius, keeping only
     * loaded controller tiles that report a full build.
     */
    public void scanLandpads(ServerPlayerEntity player) {
        landpadsList.clear();
        int radius = SFConfig.lpScanRadius.get();
        ServerWorld serverWorld = (ServerWorld) this.field_145850_b;
        PointOfInterestManager poiManager = serverWorld.func_217443_B();
        List<BlockPos> landpads = poiManager.func_219146_b(poi -> poi == SFPoi.LANDPAD_CONTROLLER.get(), this.func_174877_v(), radius,
                PointOfInterestManager.Status.ANY).map(PointOfInterest::func_218261_f).collect(Collectors.toList());
        for (BlockPos pos : landpads) {
            if (field_145850_b.func_175625_s(pos) == null) continue;
            if (!(field_145850_b.func_175625_s(pos) instanceof TileEntityLPControl)) continue;
            TileEntityLPControl lp = (TileEntityLPControl) field_145850_b.func_175625_s(pos);
            if (!lp.isFullBuilded()) continue;
            landpadsList.add(pos);
        }

        // An empty result sends nothing to the player.
        if (!landpadsList.isEmpty()) NetworkHandler.sendTo(new S2CLandpadScan(this.func_174877_v(), landpadsList), player);


    }

    /**
     * Client-side actions passed through executeClientTask to the BeamerScreen bound to this tile.
     */
    public enum BeamerTasks {
        UPDATE_FIELDS,
        UPDATE_ARROWS,
        TELEPORT,
        UPDATE_LANDPAD_MENU
    }


    /**
     * Returns the level of the first recognised receiver in slot order, passing over receiver
     * items not in the four-way check, and returns null when there is none.
     */
    public ReceiverLevel getReceiverLevel() {
        for (int i = 0; i < getItemHandler().getSlots(); i++) {
            ItemStack stack = getItemHandler().getStackInSlot(i);
            if (stack.func_77973_b() instanceof ItemReceiver) {
                if (stack.func_77973_b() == SFItems.GOLD_RECEIVER.get()) return ReceiverLevel.GOLD;
                else if (stack.func_77973_b() == SFItems.EMERALD_RECEIVER.get()) return ReceiverLevel.EMERALD;
                else if (stack.func_77973_b() == SFItems.DIAMOND_RECEIVER.get()) return ReceiverLevel.DIAMOND;
                else if (stack.func_77973_b() == SFItems.NETHERITE_RECEIVER.get()) return ReceiverLevel.NETHERITE;
            }
        }
        return null;
    }
}
