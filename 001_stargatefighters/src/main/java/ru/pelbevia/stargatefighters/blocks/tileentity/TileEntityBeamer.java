/*
 * Holds the beamer's state: a 64-slot inventory with one item per slot, a stored target position,
 * a tracker ID and the last list of trackers found. Every 50 server ticks it scans online players
 * within a range set by the installed receiver for trackers whose id tag equals its ID, and sends
 * the list to nearby clients. A queued TeleportRequest runs on the same tick: at tick 60 the
 * holder of the matching externalID is looked up and effects play, and at tick 80 that player is
 * moved to the target. All state travels through one NBT form used for saving, the update tag and
 * update packets.
 */
package ru.pelbevia.stargatefighters.blocks.tileentity;

import java.util.ArrayList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import ru.pelbevia.stargatefighters.init.SFItems;
import ru.pelbevia.stargatefighters.init.SFSounds;
import ru.pelbevia.stargatefighters.init.SFTileEntities;
import ru.pelbevia.stargatefighters.items.ItemReceiver;
import ru.pelbevia.stargatefighters.packets.S2CBeamerScan;
import ru.pelbevia.stargatefighters.utils.ModUtils;
import ru.pelbevia.stargatefighters.utils.ReceiverLevel;
import ru.pelbevia.stargatefighters.utils.ScanResult;
import ru.pelbevia.stargatefighters.utils.TeleportRequest;
import ru.pelbevia.stargatefighters.utils.handlers.NetworkHandler;

public class TileEntityBeamer extends TileEntity implements ITickableTileEntity {
    /**
     * Stored target coordinates, default (1,1,1); kept as three ints, rebuilt into a BlockPos by
     * getCoordinates and saved as one packed long.
     */
    private int x = 1;
    private int y = 1;
    private int z = 1;
    /**
     * Counts server ticks toward the periodic scan and is reset to 0 when it reaches 50.
     */
    private int posSyncTimer = 0;
    /**
     * Compared with a tracker's id tag in scan(String); replaced whenever a tracker with an id tag
     * lands in slot 7.
     */
    private int id = 1212;

    /**
     * At most one pending teleport; addTeleportTask overwrites any earlier one.
     */
    private TeleportRequest request;
    /**
     * Null until a scan runs or NBT holding a scanResult tag is read; written back under
     * scanResult whenever it is non-null.
     */
    public ArrayList<ScanResult> result;

    public boolean isNeedToTeleport = false;
    /**
     * Raised only on the side where field_72995_K is true, when slot 7 receives a tracker with an
     * id tag; nothing in this class clears it.
     */
    public boolean isNeedToUpdateID = false;
    public boolean isNeedToUpdateArrows = false;

    private final ItemStackHandler itemHandler = createHandler();
    /**
     * Wraps the same handler object, so callers via getCapability and via getItemHandler share one
     * inventory.
     */
    private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> itemHandler);

    public TileEntityBeamer(TileEntityType<?> type) {
        super(type);
    }

    public TileEntityBeamer() {
        this(SFTileEntities.TILE_BEAMER.get());
    }

    public BlockPos getCoordinates() {
        return new BlockPos(x, y, z);
    }

    public boolean isCoordsValid(BlockPos pos) {
        // Counts characters, so a minus sign uses one: x = -999 is 4 characters and passes, x =
        // -1000 is 5 and fails; y allows 3, so 255 passes and -64 passes.
        return String.valueOf(pos.func_177958_n()).length() <= 4 && String.valueOf(pos.func_177956_o()).length() <= 3 && String.valueOf(pos.func_177952_p()).length() <= 4;
    }

    public boolean isTrackerIDValid(int id) {
        // Nine characters at most: 123456789 and -12345678 pass, 1234567890 fails.
        return String.valueOf(id).length() <= 9;
    }

    public int getTrackerID() {
        return id;
    }

    public void setTrackerID(int id) {
        this.id = id;
    }

    public ItemStackHandler getItemHandler() {
        return itemHandler;
    }

    /**
     * No range check here; isCoordsValid is a separate test callers can make.
     */
    public void setCoordinates(BlockPos pos) {
        this.x = pos.func_177958_n();
        this.y = pos.func_177956_o();
        this.z = pos.func_177952_p();
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        itemHandler.deserializeNBT(nbt.func_74775_l("inv"));
        setCoordinates(BlockPos.func_218283_e(nbt.func_74763_f("coords")));
        id = nbt.func_74762_e("trackerID");

        // When the tag is absent the current list is left as it was, not cleared.
        if(nbt.func_74764_b("scanResult")) {
            CompoundNBT tagScan = (CompoundNBT) nbt.func_74781_a("scanResult");
            ArrayList<ScanResult> results = new ArrayList<>();

            for(String key : tagScan.func_150296_c()) {
                // Restored entries carry only name and position; player and trackerID are not
                // written, so they stay at ScanResult's defaults after a load.
                if(key.contains("result_")) {
                    ScanResult result = new ScanResult();
                    result.trackerName = ((CompoundNBT)tagScan.func_74781_a(key)).func_74779_i("trackerName");
                    result.pos = BlockPos.func_218283_e(((CompoundNBT)tagScan.func_74781_a(key)).func_74763_f("trackerPos"));
                    results.add(result);
                }
            }
            this.result = results;
        }
        // The superclass reads its own fields after the beamer's keys.
        super.func_230337_a_(state, nbt);
    }

    @Nonnull
    @Override
    public CompoundNBT func_189515_b(@Nonnull CompoundNBT nbt) {
        nbt.func_218657_a("inv", itemHandler.serializeNBT());
        nbt.func_74772_a("coords", getCoordinates().func_218275_a());
        nbt.func_74768_a("trackerID", id);
        // Entry i goes under result_i, so a two-item list becomes result_0 and result_1 inside one
        // scanResult compound.
        if(result != null) {
            CompoundNBT mainTag = new CompoundNBT();
            for(int i = 0; i < result.size(); i++) {
                CompoundNBT subTag = new CompoundNBT();
                subTag.func_74778_a("trackerName", result.get(i).trackerName);
                subTag.func_74772_a("trackerPos", result.get(i).pos.func_218275_a());
                mainTag.func_218657_a("result_"+ i, subTag);
            }
            nbt.func_218657_a("scanResult", mainTag);
        }
        return super.func_189515_b(nbt);
    }

    public void addTeleportTask(TeleportRequest request) {
        this.request = request;
    }

    /**
     * Picks the player for a pending request: any online player in this world within receiver
     * range holding a tracker whose externalID tag equals externalID becomes the request's player.
     * targetPos is not read. With several matches the last one checked wins; with none the
     * request's player is left as it was.
     */
    public void scan(BlockPos targetPos, int externalID) {
        PlayerList players = ServerLifecycleHooks.getCurrentServer().func_184103_al();
        int distance = ModUtils.getDistanceByReceiverLevel(getReceiverLevel());

        for(ServerPlayerEntity player : players.func_181057_v()) {
            for(ItemStack stack : player.field_71071_by.field_70462_a) {
                // Unlike scan(String), this also requires the player's field_70170_p to be the
                // same object as this tile's world.
                if(player.field_70170_p == field_145850_b && distanceToBeamer(player.func_233580_cy_()) <= distance) {
                    if(stack.func_77973_b().equals(SFItems.TRACKER.get())) {
                        if(stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("externalID") && stack.func_77978_p().func_74762_e("externalID") == externalID) {
                            if(request != null) {
                                request.setPlayer(player);
                            }
                        }
                    }
                }
            }
        }
    }

    public void teleport() {
        // Without a request or a found player nothing moves; otherwise the player goes to the
        // target's block coordinates via func_70634_a.
        if(request == null) return;
        if(request.getPlayer() == null) return;

        request.getPlayer().func_70634_a(request.getTargetPos().func_177958_n(), request.getTargetPos().func_177956_o(), request.getTargetPos().func_177952_p());
    }

    // Manhattan distance between the given position and this beamer
    private int distanceToBeamer(BlockPos targetPos) {
        // Example: beamer at (0,64,0), player at (3,60,-2) gives 3 + 4 + 2 = 9.
        return Math.abs(targetPos.func_177958_n() - func_174877_v().func_177958_n())
                + Math.abs(targetPos.func_177956_o() - func_174877_v().func_177956_o())
                + Math.abs(targetPos.func_177952_p() - func_174877_v().func_177952_p());
    }

    /**
     * Parses id with Integer.parseInt, so a non-numeric string throws NumberFormatException. Each
     * matching stack adds its own entry, so a player holding two trackers with the same id shows
     * up twice. The new list also replaces the result field.
     */
    public ArrayList<ScanResult> scan(String id) {
        ArrayList<ScanResult> result = new ArrayList<>();

        PlayerList players = ServerLifecycleHooks.getCurrentServer().func_184103_al();
        int distance = ModUtils.getDistanceByReceiverLevel(getReceiverLevel());

        for(ServerPlayerEntity player : players.func_181057_v()) {
            for (ItemStack stack : player.field_71071_by.field_70462_a) {
                if(distanceToBeamer(player.func_233580_cy_()) <= distance) {
                    if(stack.func_77973_b().equals(SFItems.TRACKER.get())) {
                        if(stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("id") && stack.func_77978_p().func_74762_e("id") == Integer.parseInt(id)) {
                            ScanResult scanResult = new ScanResult();
                            scanResult.player = player;
                            scanResult.pos = player.func_233580_cy_();
                            scanResult.trackerName = "Unknown Tracker";
                            // trackerID is taken from the externalID tag, the value scan(BlockPos,
                            // int) later matches against.
                            scanResult.trackerID = stack.func_77978_p().func_74762_e("externalID");

                            // The default label is swapped for func_200301_q's text only when
                            // func_82837_s is true for the stack.
                            if (stack.func_82837_s())
                                scanResult.trackerName = stack.func_200301_q().func_150261_e();

                            result.add(scanResult);
                        }
                    }
                }
            }
        }
        // Storing the list means the next NBT write and the tick's sync packet both carry it.
        this.result = result;
        return result;
    }

    /**
     * Returns null when no receiver is present. Later slots override earlier ones: gold in slot 3
     * and diamond in slot 5 gives DIAMOND, while diamond in 3 and gold in 5 gives GOLD.
     */
    public ReceiverLevel getReceiverLevel() {
        ReceiverLevel level = null;

        for(int i = 0; i < getItemHandler().getSlots(); i++) {
            ItemStack stack = getItemHandler().getStackInSlot(i);
            // Exact class match, so subclasses of ItemReceiver are not counted.
            if(stack.func_77973_b().getClass() == ItemReceiver.class) {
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

    private ItemStackHandler createHandler() {
        // 64 slots, of which only 0 to 7 accept anything (see isItemValid), each limited to one
        // item.
        return new ItemStackHandler(64) {
            @Override
            protected void onContentsChanged(int slot) {
                // Runs for every slot change, before the slot-specific handling below.
                func_70296_d();

                if(slot == 7) {
                    if(getStackInSlot(7).func_77973_b().equals(SFItems.TRACKER.get())) {

                        CompoundNBT nbt = getStackInSlot(7).func_77978_p();
                        if(nbt != null && nbt.func_74764_b("id")) {
                            // The tracker's id becomes this beamer's tracker ID on both sides;
                            // only the flag below depends on the side.
                            setTrackerID(nbt.func_74762_e("id"));
                            if(field_145850_b.field_72995_K) {
                                TileEntityBeamer.this.isNeedToUpdateID = true;
                            }
                        }
                    }
                }
                // On the side where field_72995_K is true, a console stone placed in slot 1 or 2
                // gets a translation text component applied by func_200302_a, with the scan key
                // for slot 1 and the teleport key for slot 2.
                if(field_145850_b.field_72995_K) {
                    if(slot == 1) {
                        if(getStackInSlot(1).func_77973_b().equals(SFItems.CONSOLE_STONE.get()))
                            getStackInSlot(1).func_200302_a(new TranslationTextComponent("beamer.stargatefighters.string.scan"));
                    }
                    if(slot == 2) {
                        if(getStackInSlot(2).func_77973_b().equals(SFItems.CONSOLE_STONE.get()))
                            getStackInSlot(2).func_200302_a(new TranslationTextComponent("beamer.stargatefighters.string.teleport"));
                    }
                }
            }

            @Override
            public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
                // Slot layout: 0 control plate, 1 and 2 console stone, 3 to 6 any ItemReceiver, 7
                // tracker, 8 to 63 reject everything.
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
                        return stack.func_77973_b().getClass() == ItemReceiver.class;
                    case 7:
                        return stack.func_77973_b() == SFItems.TRACKER.get();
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
                // An invalid stack is handed back whole as the remainder, so nothing enters the
                // wrong slot through this path.
                if (!isItemValid(slot, stack)) {
                    return stack;
                }

                return super.insertItem(slot, stack, simulate);
            }
        };
    }

    @Nonnull
    @Override
    public CompoundNBT func_189517_E_() {
        // The update tag is the full saved compound, inventory and scan list included.
        return func_189515_b(new CompoundNBT());
    }

    @Nullable
    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        CompoundNBT nbt = new CompoundNBT();
        func_189515_b(nbt);
        // Packs the same saved compound with the tile's position and type 0; onDataPacket applies
        // it through func_230337_a_ using the tile's current block state.
        return new SUpdateTileEntityPacket(field_174879_c, 0, nbt);
    }

    @Override
    public void onDataPacket(NetworkManager net1, SUpdateTileEntityPacket packet) {
        func_230337_a_(func_195044_w(), packet.func_148857_g());
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // The side argument is ignored, so every face exposes the same inventory.
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return handler.cast();

        return super.getCapability(cap, side);
    }

    @Override
    public void func_73660_a() {
        // Everything below runs only where field_72995_K is false, which is also why the world can
        // be cast to ServerWorld.
        if (!field_145850_b.field_72995_K) {
            this.posSyncTimer++;
            // Fires on ticks 50, 100, 150 and so on; the S2CBeamerScan goes to players within
            // radius 10 of the beamer in this world's dimension.
            if (posSyncTimer >= 50) {
                posSyncTimer = 0;
                // The scan runs each period whether or not anyone is nearby, so the result field
                // is refreshed either way.
                NetworkHandler.sendToNear(new S2CBeamerScan(func_174877_v(), scan(String.valueOf(id))),
                        new PacketDistributor.TargetPoint(func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), 10, field_145850_b.func_234923_W_()));
            }

            if (request != null) {
                // The request's own timer counts ticks: effects and lookup at 60, teleport at 80.
                request.timer++;
                if (request.timer == 60) {
                    scan(request.getTargetPos(), request.getExternalID());
                    // If no holder was found at tick 60 the request is dropped and the tick ends
                    // early.
                    if (request.getPlayer() == null) {
                        request = null;
                        return;
                    }
                    // One sound at the player's current position and one at the target, then
                    // particles around the player.
                    field_145850_b.func_184133_a(null, request.getPlayer().func_233580_cy_(), SFSounds.BEAMER_UP.get(), SoundCategory.BLOCKS, 1f, 1f);
                    field_145850_b.func_184133_a(null, request.getTargetPos(), SFSounds.BEAMER_TELEPORT.get(), SoundCategory.BLOCKS, 1f, 1f);
                    ((ServerWorld) field_145850_b).func_195598_a(ParticleTypes.field_197624_q, request.getPlayer().func_213303_ch().field_72450_a, request.getPlayer().func_213303_ch().field_72448_b, request.getPlayer().func_213303_ch().field_72449_c, 400, 1.0, 1.0, 1.0, 0.1);
                }
                // The teleport happens 20 ticks after the lookup, with particles two blocks above
                // the target, and the request is cleared so it runs once.
                if (request.timer >= 80) {
                    ((ServerWorld) field_145850_b).func_195598_a(ParticleTypes.field_197624_q, request.getTargetPos().func_177958_n(), request.getTargetPos().func_177956_o() + 2, request.getTargetPos().func_177952_p(), 400, 1.0, 1.0, 1.0, 0.1);
                    teleport();
                    request = null;
                }
            }
        }
    }
}
