/*
 * Server-side block entity that locates tracker items carried by online players and teleports the
 * carrier of a chosen tracker to a stored target position. Inserted items set its state: a tracker
 * sets the tracker id, a waypoint container sets the target, and receiver items set the search
 * range. Every 50 ticks the server scans for players carrying a tracker with the matching id and
 * sends the results to nearby clients. A queued TeleportRequest is advanced each tick: at 60 ticks
 * the carrier is looked up by external id, and at 80 the player is moved. Its state is written to
 * NBT, and the same NBT keys drive chunk saving, client updates and the onSync packet path.
 */
package ru.pelbevia.stargatefighters.blocks.tiles;

import java.util.ArrayList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import ru.pelbevia.stargatefighters.SFConfig;
import ru.pelbevia.stargatefighters.core.init.SFBlocks;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFSounds;
import ru.pelbevia.stargatefighters.core.init.SFTileEntities;
import ru.pelbevia.stargatefighters.items.ItemReceiver;
import ru.pelbevia.stargatefighters.packets.S2CBeamerResult;
import ru.pelbevia.stargatefighters.packets.S2CLandpadScan;
import ru.pelbevia.stargatefighters.utils.ModUtils;
import ru.pelbevia.stargatefighters.utils.ReceiverLevel;
import ru.pelbevia.stargatefighters.utils.ScanResult;
import ru.pelbevia.stargatefighters.utils.TeleportRequest;
import ru.pelbevia.stargatefighters.common.packets.handlers.NetworkHandler;
import ru.pelbevia.stargatefighters.utils.interfaces.ISync;

public class TileEntityBeamer extends TileEntity implements ITickableTileEntity, ISync {
    /**
     * Created in the field initializer, so the handler exists before any NBT is read into it; 64
     * slots are allocated, but isItemValid only accepts items in slots 0 to 8.
     */
    private final ItemStackHandler itemHandler = createHandler();
    /**
     * Wraps the same handler instance, so capability users and getItemHandler see the same stacks.
     */
    private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> itemHandler);

    /**
     * Positions of fully built landpad controllers found by scanLandpads; getOrderByPos and
     * setCoordinates use it to decide whether the target is a known landpad.
     */
    public ArrayList<BlockPos> landpadsList = new ArrayList<>();
    public BlockPos selectedLandpad = null;

    /**
     * Teleport target used by TeleportRequest callers; it defaults to (0,100,0) until a waypoint,
     * NBT or a sync packet replaces it.
     */
    private BlockPos targetPos = new BlockPos(0, 100, 0);

    /**
     * Counts server ticks between result broadcasts in syncClock.
     */
    private int posSyncTimer = 0;
    /**
     * Tracker id matched against the "id" tag of tracker items in scanForResults; onSync ignores
     * an incoming 0 so the current value is kept.
     */
    private int id = 1212;
    /**
     * Pending teleport, ticked down in func_73660_a and cleared after it finishes or when no
     * carrier is found.
     */
    private TeleportRequest request;
    /**
     * Last scan results, null until a scan runs or NBT holding "scanResult" is read.
     */
    public ArrayList<ScanResult> results;

    @Override
    public void func_230337_a_(BlockState blockState, CompoundNBT nbt) {
        itemHandler.deserializeNBT(nbt.func_74775_l("inv"));
        // setCoordinates runs before "selectedTarget" is read, so a stored selection overrides
        // whatever setCoordinates picked from landpadsList.
        setCoordinates(BlockPos.func_218283_e(nbt.func_74763_f("coords")));
        id = nbt.func_74762_e("trackerID");

        if(nbt.func_74764_b("selectedTarget"))
            selectedLandpad = BlockPos.func_218283_e(nbt.func_74763_f("selectedTarget"));

        if(nbt.func_74764_b("scanResult")) {
            CompoundNBT tagScan = (CompoundNBT) nbt.func_74781_a("scanResult");
            ArrayList<ScanResult> results = new ArrayList<>();

            // Entries are matched by the "result_" prefix, not by index; the order comes from the
            // key set, not from the numbering. externalID is not stored, so results rebuilt here
            // carry the default value.
            for(String key : tagScan.func_150296_c()) {
                if(key.contains("result_")) {
                    ScanResult result = new ScanResult();
                    result.trackerName = ((CompoundNBT)tagScan.func_74781_a(key)).func_74779_i("trackerName");
                    result.pos = BlockPos.func_218283_e(((CompoundNBT)tagScan.func_74781_a(key)).func_74763_f("trackerPos"));
                    results.add(result);
                }
            }
            this.results = results;
        }

        super.func_230337_a_(blockState, nbt);
    }

    @Override @Nonnull
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        nbt.func_218657_a("inv", itemHandler.serializeNBT());
        nbt.func_74772_a("coords", getCoordinates().func_218275_a());
        nbt.func_74768_a("trackerID", id);

        if(selectedLandpad != null)
            nbt.func_74772_a("selectedTarget", selectedLandpad.func_218275_a());

        if(results != null) {
            CompoundNBT mainTag = new CompoundNBT();

            // Each result becomes "result_0", "result_1" and so on inside one "scanResult"
            // compound, the layout func_230337_a_ reads back.
            for(int i = 0; i < results.size(); i++) {
                CompoundNBT subTag = new CompoundNBT();
                subTag.func_74778_a("trackerName", results.get(i).trackerName);
                subTag.func_74772_a("trackerPos", results.get(i).pos.func_218275_a());
                mainTag.func_218657_a("result_" + i, subTag);
            }

            nbt.func_218657_a("scanResult", mainTag);
        }

        return super.func_189515_b(nbt);
    }

    private ItemStackHandler createHandler() {
        // Every slot holds at most one item; isItemValid limits each slot to one item kind.
        return new ItemStackHandler(64) {
            @Override
            protected void onContentsChanged(int slot) {
                // Marks the block entity dirty on every change, so the inventory and any derived
                // id or target are saved.
                func_70296_d();

                // A tracker placed in slot 7 copies its "id" tag into this beamer, so scans then
                // look for trackers sharing that id. On the client the UPDATE_INPUTS flag is
                // raised, presumably so screen inputs reread the new value.
                if(slot == 7) {
                    if (getStackInSlot(7).func_77973_b().equals(SFItems.TRACKER.get())) {
                        CompoundNBT nbt = getStackInSlot(7).func_77978_p();

                        if (nbt != null && nbt.func_74764_b("id")) {
                            setTrackerID(nbt.func_74762_e("id"));

                            if(field_145850_b.field_72995_K)
                                setTask(BeamerTasks.UPDATE_INPUTS, true);
                        }
                    }
                }

                // A waypoint container in slot 8 moves the target to its stored "pos". The target
                // can then become a selected landpad if that position is in landpadsList.
                if(slot == 8) {
                    if (getStackInSlot(8).func_77973_b().equals(SFItems.WAYPOINT_CONTAINER.get())) {
                        CompoundNBT nbt = getStackInSlot(8).func_77978_p();

                        if (nbt != null && nbt.func_74764_b("pos")) {
                            setCoordinates(BlockPos.func_218283_e(nbt.func_74763_f("pos")));

                            if(field_145850_b.field_72995_K)
                                setTask(BeamerTasks.UPDATE_INPUTS, true);
                        }
                    }
                }

                // Client-only renaming of the console stones in slots 1 and 2, applied only while
                // a control plate sits in slot 0; slot 1 is labelled for scanning and slot 2 for
                // teleporting.
                if(field_145850_b.field_72995_K) {
                    if (getStackInSlot(0).func_77973_b().equals(SFItems.CONTROL_PLATE.get())) {
                        if(slot == 1 && getStackInSlot(1).func_77973_b().equals(SFItems.CONSOLE_STONE.get()))
                            getStackInSlot(1).func_200302_a(new TranslationTextComponent("beamer.stargatefighters.string.scan"));

                        if(slot == 2 && getStackInSlot(2).func_77973_b().equals(SFItems.CONSOLE_STONE.get()))
                            getStackInSlot(2).func_200302_a(new TranslationTextComponent("beamer.stargatefighters.string.teleport"));
                    }
                }
            }

            @Override
            public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
                // Slot layout: 0 control plate, 1 and 2 console stones, 3 to 6 receivers or
                // landpad modules, 7 tracker, 8 waypoint container with a tag; any other slot
                // refuses everything.
                switch(slot) {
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
                        return stack.func_77973_b() == SFItems.TRACKER.get();
                    case 8:
                        return stack.func_77973_b() == SFItems.WAYPOINT_CONTAINER.get() && stack.func_77978_p() != null;
                    default:
                        return false;
                }
            }

            @Override public int getSlotLimit(int slot) {return 1;}

            @Override @Nonnull
            public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
                // Rejected stacks are returned whole, which tells the caller nothing was inserted.
                if (!isItemValid(slot, stack))
                    return stack;
                return super.insertItem(slot, stack, simulate);
            }
        };
    }

    @Override @Nonnull
    public CompoundNBT func_189517_E_ () {
        return func_189515_b(new CompoundNBT());
    }

    @Override @Nonnull
    public SUpdateTileEntityPacket func_189518_D_ () {
        CompoundNBT nbt = new CompoundNBT();
        func_189515_b(nbt);
        return new SUpdateTileEntityPacket(field_174879_c, 0, nbt);
    }

    @Override @SuppressWarnings("NullableProblems")
    public void onDataPacket (NetworkManager net1, SUpdateTileEntityPacket packet) {
        func_230337_a_(func_195044_w(),packet.func_148857_g());
    }

    @Override @Nonnull
    public <T> LazyOptional<T> getCapability (@Nonnull Capability<T> cap, @Nullable Direction side) {
        // The item handler is exposed for any side, including null; other capabilities go to the
        // superclass.
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return handler.cast();
        }
        return super.getCapability(cap, side);
    }

    public TileEntityBeamer(TileEntityType<?> type) {
        super(type);
    }

    public TileEntityBeamer() {
        this(SFTileEntities.TILE_BEAMER.get());
    }

    public ItemStackHandler getItemHandler() {
        return itemHandler;
    }

    /**
     * Runs on the server only. syncClock runs every tick whether or not a teleport is pending.
     */
    public void func_73660_a() {
        if(!field_145850_b.field_72995_K) {
            syncClock();

            if (request != null) {
                request.timer++;

                // At exactly 60 ticks the carrier of the request's external id is searched for. If
                // none is found in range, the request is dropped and nothing else happens.
                if (request.timer == 60) {
                    scanByExternal(request.getExternalID());

                    if(request.getPlayer() == null) {
                        request = null;
                        return;
                    }

                    // One sound plays at the player and one at the destination, and 400 particles
                    // spread one block around the player mark the departure.
                    field_145850_b.func_184133_a(null, request.getPlayer().func_233580_cy_(), SFSounds.BEAMER_UP.get(), SoundCategory.BLOCKS, 1.0f, 1.0f);
                    field_145850_b.func_184133_a(null, request.getTargetPos(), SFSounds.BEAMER_TELEPORT.get(), SoundCategory.BLOCKS, 1.0f, 1.0f);
                    ((ServerWorld)field_145850_b).func_195598_a(ParticleTypes.field_197624_q, request.getPlayer().func_213303_ch().field_72450_a, request.getPlayer().func_213303_ch().field_72448_b, request.getPlayer().func_213303_ch().field_72449_c, 400, 1, 1, 1, 0.1);
                }

                // Twenty ticks after the lookup, particles appear two blocks above the target
                // centre, the player is moved and the request is cleared, so this branch runs
                // once.
                if (request.timer >= 80) {
                    ((ServerWorld)field_145850_b).func_195598_a(ParticleTypes.field_197624_q, request.getTargetPos().func_177958_n() + 0.5, request.getTargetPos().func_177956_o() + 2, request.getTargetPos().func_177952_p() + 0.5, 400, 1, 1, 1, 0.1);
                    teleport();
                    request = null;
                }
            }
        }
    }

    /**
     * Gathers fully built landpad controllers whose distance from this beamer is within the
     * configured radius. It goes through the world's loaded block entities, and the list is sent
     * to the requesting player only when it is not empty. Positions are appended to landpadsList,
     * which this method does not clear first.
     */
    public void scanLandpads(ServerPlayerEntity player) {
        int radius = SFConfig.lpScanRadius.get();

        for(TileEntity tileEntity : func_145831_w().field_147482_g) {
            double distance = ModUtils.getDistance(tileEntity.func_174877_v().func_177958_n(), tileEntity.func_174877_v().func_177956_o(), tileEntity.func_174877_v().func_177952_p(), func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p());

            if(distance <= radius) {
                if(tileEntity instanceof TileEntityLPControl) {
                    if(tileEntity.func_145831_w().func_234923_W_() != field_145850_b.func_234923_W_())
                        return;

                    TileEntityLPControl landPad = (TileEntityLPControl)tileEntity;

                    if(landPad.isFullBuilded()) {
                        landpadsList.add(tileEntity.func_174877_v());
                    }
                }
            }
        }

        if(!landpadsList.isEmpty())
            NetworkHandler.sendTo(new S2CLandpadScan(func_174877_v(), landpadsList), player);
    }

    public void addTeleportTask(TeleportRequest request) {
        this.request = request;
    }

    /**
     * Picks the online player in this dimension who is within receiver range and carries a tracker
     * whose "externalID" equals the argument. The loop does not stop at the first match, so if
     * several players qualify, the last one iterated is set on the request.
     */
    public void scanByExternal(int externalID) {
        if(request == null)
            return;

        PlayerList players = ServerLifecycleHooks.getCurrentServer().func_184103_al();
        // Range comes from the best receiver found by getReceiverLevel and is compared with the
        // block-grid Manhattan distance from distanceToBeamer.
        int distance = ModUtils.getDistanceByReceiverLevel(getReceiverLevel());

        for(ServerPlayerEntity player : players.func_181057_v()) {
            if(player.field_70170_p.func_234923_W_().equals(func_145831_w().func_234923_W_())) {
                for (ItemStack stack : player.field_71071_by.field_70462_a) {
                    if(distanceToBeamer(player.func_233580_cy_()) <= distance) {
                        if (stack.func_77973_b().equals(SFItems.TRACKER.get()) && stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("externalID")) {
                            if(stack.func_77978_p().func_74762_e("externalID") == externalID)
                                request.setPlayer(player);

                        }
                    }
                }
            }
        }

    }

    /**
     * Builds one ScanResult for each player in this dimension and within receiver range who
     * carries a tracker with this beamer's id. The break stops after the first matching stack, so
     * a player with two such trackers is listed once. The list also replaces the results field.
     */
    public ArrayList<ScanResult> scanForResults() {
        ArrayList<ScanResult> result = new ArrayList<>();

        PlayerList players = ServerLifecycleHooks.getCurrentServer().func_184103_al();
        int distance = ModUtils.getDistanceByReceiverLevel(getReceiverLevel());

        for(ServerPlayerEntity player : players.func_181057_v()) {
            if(player.field_70170_p.func_234923_W_().equals(func_145831_w().func_234923_W_())) {
                if(distanceToBeamer(player.func_233580_cy_()) <= distance) {
                    for(ItemStack stack : player.field_71071_by.field_70462_a) {
                        if(stack.func_77973_b().equals(SFItems.TRACKER.get()) && stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("id")) {
                            if(stack.func_77978_p().func_74762_e("id") == id) {
                                ScanResult scanResult = new ScanResult();
                                scanResult.pos = player.func_233580_cy_();
                                // The fallback name is kept unless the tracker stack has a custom
                                // display name.
                                scanResult.trackerName = "Unknown Tracker";

                                if(stack.func_82837_s())
                                    scanResult.trackerName = stack.func_200301_q().func_150261_e();

                                // getInt yields 0 when the tag has no "externalID", so such
                                // results carry 0.
                                scanResult.externalID = stack.func_77978_p().func_74762_e("externalID");
                                result.add(scanResult);
                                break;
                            }
                        }
                    }
                }
            }
        }

        results = result;

        return result;
    }

    /**
     * Moves the request's player to the target block centre, offset by 0.5 on each axis. In safe
     * mode with an obstructed target, a nearby open spot in the same column is used instead.
     */
    public void teleport() {
        if(request == null)
            return;

        if(request.getPlayer() == null)
            return;

        if(SFConfig.safeMode.get()) {
            BlockPos pos = request.getTargetPos();
            BlockPos teleportPos = null;

            // Target is obstructed: look for a free two-block space above dry, solid ground
            if(!field_145850_b.func_180495_p(pos).func_196958_f() && !field_145850_b.func_180495_p(pos).func_177230_c().equals(SFBlocks.LANDPAD_CONTROL.get()))
            {
                // Below y 63 the column is searched downward first, stopping above y 5. For
                // example, a target at y 40 checks 40, 39, ... 6. A spot needs air at the feet and
                // head, a non-air block below and no fluid in that block.
                if (pos.func_177956_o() < 63) {
                    for (int i = pos.func_177956_o(); i > 5; i--) {
                        BlockPos corPos = new BlockPos(pos.func_177958_n(), i, pos.func_177952_p());
                        if(field_145850_b.func_180495_p(corPos).func_196958_f() && field_145850_b.func_180495_p(corPos.func_177984_a()).func_196958_f() && !field_145850_b.func_180495_p(corPos.func_177977_b()).func_196958_f() && field_145850_b.func_204610_c(corPos.func_177977_b()).func_206888_e()) {
                            teleportPos = corPos;
                            break;
                        }
                    }
                }

                // The upward search stops below 255, or below 126 in the Nether. It starts at the
                // target's own height, so a failed downward search from y 40 then checks 40 up to
                // 254.
                int height = 255;

                if(field_145850_b.func_234923_W_() == World.field_234919_h_)
                    height = 126;

                if(teleportPos == null) {
                    for (int i = pos.func_177956_o(); i < height; i++) {
                        BlockPos corPos = new BlockPos(pos.func_177958_n(), i, pos.func_177952_p());
                        if(field_145850_b.func_180495_p(corPos).func_196958_f() && field_145850_b.func_180495_p(corPos.func_177984_a()).func_196958_f() && !field_145850_b.func_180495_p(corPos.func_177977_b()).func_196958_f() && field_145850_b.func_204610_c(corPos.func_177977_b()).func_206888_e()) {
                            teleportPos = corPos;
                            break;
                        }
                    }
                }

                // When neither search finds a spot, the player stays put and sees a red action-bar
                // message instead.
                if (teleportPos != null)
                    request.getPlayer().func_70634_a(teleportPos.func_177958_n() + 0.5, teleportPos.func_177956_o() + 0.5, teleportPos.func_177952_p() + 0.5);
                else ((ServerPlayerEntity) request.getPlayer()).field_71135_a.func_147359_a(new STitlePacket(STitlePacket.Type.ACTIONBAR, new TranslationTextComponent("title.stargatefighters.teleport_fail").func_240699_a_(TextFormatting.RED)));
            }
            else request.getPlayer().func_70634_a(request.getTargetPos().func_177958_n() + 0.5, request.getTargetPos().func_177956_o() + 0.5, request.getTargetPos().func_177952_p() + 0.5);
        }
        else request.getPlayer().func_70634_a(request.getTargetPos().func_177958_n() + 0.5, request.getTargetPos().func_177956_o() + 0.5, request.getTargetPos().func_177952_p() + 0.5);
    }

    /**
     * Manhattan distance in blocks, for example a player at (10,64,5) and a beamer at (0,60,0)
     * gives 10 + 4 + 5 = 19.
     */
    private int distanceToBeamer(BlockPos targetPos) {
        return Math.abs(targetPos.func_177958_n() - func_174877_v().func_177958_n()) + Math.abs(targetPos.func_177956_o() - func_174877_v().func_177956_o()) + Math.abs(targetPos.func_177952_p() - func_174877_v().func_177952_p());
    }

    /**
     * True if any slot holds the given item, whatever the slot's role.
     */
    public boolean hasModule(Item item) {
        for(int i=0; i<getItemHandler().getSlots(); i++) {
            ItemStack stack = getItemHandler().getStackInSlot(i);
            if(stack.func_77973_b().equals(item))
                return true;
        }

        return false;
    }

    /**
     * Returns null when no receiver is installed. Each receiver found overwrites the last, so the
     * receiver in the highest-numbered slot decides, not the best one. For example, gold in slot 3
     * and diamond in slot 5 gives DIAMOND, but the reverse gives GOLD.
     */
    public ReceiverLevel getReceiverLevel() {
        ReceiverLevel level = null;

        for(int i=0; i<getItemHandler().getSlots(); i++) {
            ItemStack stack = getItemHandler().getStackInSlot(i);
            if(stack.func_77973_b() instanceof ItemReceiver) {
                if(stack.func_77973_b().equals(SFItems.GOLD_RECEIVER.get()))
                    level = ReceiverLevel.GOLD;

                if(stack.func_77973_b().equals(SFItems.EMERALD_RECEIVER.get()))
                    level = ReceiverLevel.EMERALD;

                if(stack.func_77973_b().equals(SFItems.DIAMOND_RECEIVER.get()))
                    level = ReceiverLevel.DIAMOND;

                if(stack.func_77973_b().equals(SFItems.NETHERITE_RECEIVER.get()))
                    level = ReceiverLevel.NETHERITE;
            }

        }

        return level;
    }

    /**
     * Sets the target and decides the landpad selection. selectedLandpad is compared by reference,
     * so a newly built position clears it; the selection is then set again only if pos appears in
     * landpadsList.
     */
    public void setCoordinates(BlockPos pos) {
        targetPos = pos;
        if(pos != selectedLandpad)
            selectedLandpad = null;

        if(getOrderByPos(pos) != -1)
            selectedLandpad = pos;
    }

    /**
     * Returns a fresh BlockPos, so callers cannot share the stored instance.
     */
    public BlockPos getCoordinates() {
        return new BlockPos(targetPos.func_177958_n(), targetPos.func_177956_o(), targetPos.func_177952_p());
    }

    /**
     * Checks decimal digit counts including the minus sign, for example x = -1000 has five
     * characters and is refused.
     */
    public boolean isCoordsValid(BlockPos pos) {
        return String.valueOf(pos.func_177958_n()).length() <= 4 && // posX is -999 ... 9999
               String.valueOf(pos.func_177956_o()).length() <= 3 && // posY is -99 ... 999
               String.valueOf(pos.func_177952_p()).length() <= 4;   // posZ is -999 ... 9999
    }
    
    /**
     * Every 50 server ticks it rescans trackers and sends the results to players within 10 blocks
     * of the beamer in this dimension.
     */
    public void syncClock() {
        posSyncTimer++;

        if(posSyncTimer >= 50) {
            posSyncTimer = 0;
            NetworkHandler.sendToNear(new S2CBeamerResult(func_174877_v(), scanForResults()), new PacketDistributor.TargetPoint(func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), 10, field_145850_b.func_234923_W_()));
        }
    }

    /**
     * Allows at most nine characters, so ids from -99999999 up to 999999999 pass.
     */
    public boolean isTrackerIDValid(int id) {
        return String.valueOf(id).length() <= 9;
    }

    public int getTrackerID() {
        return id;
    }

    public void setTrackerID(int id) {
        this.id = id;
    }

    /**
     * Flags read by getTask and written by setTask. The enum's declaration order differs from
     * these indices, so the mapping lives only in the two switches.
     */
    private final boolean[] tasks = new boolean[]{
            false, // Teleport Task
            false, // Refresh Inputs Task
            false  // Refresh Arrows Task
    };

    public boolean getTask(BeamerTasks task) {
        switch (task) {
            case TELEPORT:
                return tasks[0];
            case UPDATE_INPUTS:
                return tasks[1];
            case UPDATE_ARROWS:
                return tasks[2];
        }

        return false;
    }

    /**
     * Returns the index of pos in landpadsList by equals, or -1 when absent; setCoordinates uses
     * the -1 case to leave no landpad selected.
     */
    public int getOrderByPos(BlockPos pos) {
        for(int i=0; i<landpadsList.size(); i++) {
            if(landpadsList.get(i).equals(pos))
                return i;
        }

        return -1;
    }

    @Override
    public void onSync(CompoundNBT nbt) {
        if(field_145850_b.field_72995_K)
            this.func_230337_a_(func_195044_w(), nbt);
        else {
            BlockPos pos = BlockPos.func_218283_e(nbt.func_74763_f("coords"));
            // A missing "trackerID" key reads as 0, which the check below treats as leaving the
            // current id unchanged.
            int id = nbt.func_74762_e("trackerID");

            if(!isCoordsValid(pos) || !isTrackerIDValid(id))
                return;

            setCoordinates(pos);
            if(id != 0)
                setTrackerID(id);

            if (nbt.func_74764_b("selectedTarget"))
                selectedLandpad = BlockPos.func_218283_e(nbt.func_74763_f("selectedTarget"));
        }
    }

    public void setTask(BeamerTasks task, boolean enable) {
        switch (task) {
            case TELEPORT:
                tasks[0] = enable;
            case UPDATE_INPUTS:
                tasks[1] = enable;
            case UPDATE_ARROWS:
                tasks[2] = enable;
        }
    }

    /**
     * Keys for the flags in tasks; the client sets UPDATE_INPUTS when slot 7 or 8 supplies a new
     * id or target.
     */
    public enum BeamerTasks {
        UPDATE_INPUTS,
        UPDATE_ARROWS,
        TELEPORT
    }
}
