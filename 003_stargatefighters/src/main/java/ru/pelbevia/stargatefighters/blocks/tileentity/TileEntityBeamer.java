/*
 * Block entity holding a slot list, a teleport destination kept as four decimal strings (ID, X, Y,
 * Z), and a CustomEnergyStorage exposed through the Forge energy capability. Each tick copies the
 * storage level into energy, broadcasts the full NBT to tracking clients every 50 calls, joins an
 * OpenComputers network once through Main.ocWrapper, and recounts players viewing it through a
 * ContainerBeamer. The NBT writer feeds saving, the update tag, the update packet and that
 * periodic sync, so every field it writes reaches clients. OpenComputers callbacks read and set
 * the destination and report energy, and attemptTeleport sends a PacketBeamTeleportRequest; every
 * callback's effect requires a COMPUTER_MODULE item somewhere in the slots.
 */
package ru.pelbevia.stargatefighters.blocks.tileentity;

import java.util.List;

import javax.annotation.Nullable;

import li.cil.oc.api.machine.Arguments;
import li.cil.oc.api.machine.Callback;
import li.cil.oc.api.machine.Context;
import li.cil.oc.api.network.Environment;
import li.cil.oc.api.network.Message;
import li.cil.oc.api.network.Node;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import ru.pelbevia.stargatefighters.blocks.CustomEnergyStorage;
import ru.pelbevia.stargatefighters.blocks.containers.ContainerBeamer;
import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;
import ru.pelbevia.stargatefighters.main.packets.PacketBeamTeleportRequest;
import ru.pelbevia.stargatefighters.main.packets.SPacketSyncTileEntity;
import ru.pelbevia.stargatefighters.utils.handlers.PacketHandler;

/**
 * Environment is attached only when the opencomputers mod is loaded; the members marked
 * Optional.Method go with it.
 */
@Optional.Interface(iface = "li.cil.oc.api.network.Environment", modid = "opencomputers")
public class TileEntityBeamer extends TileEntity implements ITickable, Environment, IInventory
{
    /**
     * Starts with 72 empty slots, but the NBT reader replaces it with a list sized by
     * func_70302_i_, so after a load it holds 12.
     */
    private NonNullList<ItemStack> chestContents = NonNullList.<ItemStack>func_191197_a(72, ItemStack.field_190927_a);
    /**
     * Raised and lowered by the open and close hooks below, and reset then recounted from nearby
     * players in the tick method.
     */
    public int numPlayersUsing;
    public int ticksSinceSync;
    public float lidAngle;
    public float prevLidAngle;
    /**
     * Destination values are kept as text; the callback setters always store String.valueOf of an
     * int, and attemptTeleport parses them back with Integer.parseInt.
     */
    public String teleportID = "0";
    public String teleportX = "0";
    public String teleportY = "0";
    public String teleportZ = "0";

    /**
     * Only used to size stored at construction: 105000 units.
     */
    private int capacity = 105000;
    /**
     * Counts calls up to 50 between sync broadcasts, then restarts from 0.
     */
    private int energyTimer;
    /**
     * Cached copy of the stored level: refreshed each tick when field_72995_K is false, saved to
     * NBT, and pushed back into stored by onLoad.
     */
    public int energy = 0;
    /**
     * Persisted in NBT and reported by the isEnergyReceive callback.
     */
    private boolean isEnergyReceive = false;
    private int lastEnergy = 0;

    /**
     * Stays null unless onLoad ran with field_72995_K false; the periodic sync sends to clients
     * tracking within 512 blocks of this point.
     */
    public NetworkRegistry.TargetPoint targetPoint;

    /**
     * Single storage instance handed out for every side by getCapability; the energy callbacks
     * read it directly rather than the cached energy.
     */
    public CustomEnergyStorage stored = new CustomEnergyStorage(capacity, 1000);



    // ====================================================================== Energy ===========================
    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
    {
        // The energy capability is claimed for every facing, including a null one.
        if (capability == CapabilityEnergy.ENERGY)
        {
            return true;
        }
        return super.hasCapability(capability, facing);
    }

    @Override
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
    {
        if(capability == CapabilityEnergy.ENERGY)
        {
            // Every side receives the same stored instance, so energy inserted from any face lands
            // in one pool.
            return (capability == CapabilityEnergy.ENERGY) ? CapabilityEnergy.ENERGY.cast(stored) : null;
        }
        return super.getCapability(capability, facing);
    }

    // ===================================================================== Inventory ==========================
    @Override
    public int func_70302_i_()//getSizeInventory
    {
        // Fixed at 12 regardless of chestContents' current length; the NBT reader uses this value
        // to size the list it rebuilds.
        return 12;
    }

    @Override
    public int func_70297_j_()//getInventoryStackSizeLimit
    {
        // Each slot holds at most one item.
        return 1;
    }

    public boolean func_70300_a(EntityPlayer player)   //isUseableByPlayer
    {
        // The value func_185332_f returns for the player's position against this block's x, y and
        // z must be strictly below 6, e.g. 5.9 allows use and 6.0 does not.
        if (player.func_180425_c().func_185332_f(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p()) < 6)
        {
            return true;
        }

        return false;
    }

    public boolean func_191420_l()		//isEmpty
    {
        // Returns false at the first non-empty stack; an all-empty list gives true.
        for (ItemStack stack : this.chestContents)
        {
            if (!stack.func_190926_b())
            {
                return false;
            }
        }

        return true;
    }

    public ItemStack func_70301_a(int index)      //getStackInSlot
    {
        // No range check here; an index outside the list throws from the list itself.
        return this.chestContents.get(index);
    }

    public ItemStack func_70298_a(int index, int count)  //decrStackSize
    {
        ItemStack itemstack = ItemStackHelper.func_188382_a(this.chestContents, index, count);

        if (!itemstack.func_190926_b())
        {
            this.func_70296_d();
        }

        return itemstack;
    }

    public ItemStack func_70304_b(int index)  //removeStackFromSlot
    {
        return ItemStackHelper.func_188383_a(this.chestContents, index);
    }

    public void func_70299_a(int index, ItemStack stack)		//setInventorySlotContents
    {
        this.chestContents.set(index, stack);
    }

    //========================== Inventory end ===========================

    @Override
    public void onLoad() {
        // Seeds stored from energy, which the NBT reader fills, so the stored level carries over a
        // reload; then builds the 512-block TargetPoint used by the sync broadcast.
        if (!this.field_145850_b.field_72995_K) {
            this.stored.setEnergy(this.energy);

            targetPoint = new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.getDimension(), field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), 512);
        }
    }

    public String func_70005_c_()
    {
        // Fixed inventory name; func_145818_k_ below reports it as not custom.
        return "asgard_beamer";
    }

    public boolean func_145818_k_()
    {
        return false;
    }

    public NBTTagCompound getTileData()
    {
        return super.getTileData();
    }

    // =============================== NBT sync ==============================
    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        // The list is rebuilt before filling, so slots missing from the compound come back empty.
        this.chestContents = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, this.chestContents);
        // Each key is read only when present, so a compound lacking one keeps the current value
        // (the "0" strings, zero energy, false).
        if(compound.func_74764_b("xID")) this.teleportX = compound.func_74779_i("xID");
        if(compound.func_74764_b("yID")) this.teleportY = compound.func_74779_i("yID");
        if(compound.func_74764_b("zID")) this.teleportZ = compound.func_74779_i("zID");
        if(compound.func_74764_b("teleportID")) this.teleportID = compound.func_74779_i("teleportID");

        if (compound.func_74764_b("energy")) this.energy = compound.func_74762_e("energy");

        if (compound.func_74764_b("isEnergyReceive")) this.isEnergyReceive = compound.func_74767_n("isEnergyReceive");

        // Saved node state is applied only when node exists; node is built in the field
        // initialiser, which runs before any NBT read.
        if(this.node != null && compound.func_74764_b("node")) this.node.load(compound.func_74775_l("node"));
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        // Keys mirror the reader: xID, yID and zID hold teleportX, teleportY and teleportZ, and
        // energy holds the cached int, not a fresh read of stored.
        super.func_189515_b(compound);
        ItemStackHelper.func_191282_a(compound, this.chestContents);

        compound.func_74778_a("xID", this.teleportX);
        compound.func_74778_a("yID", this.teleportY);
        compound.func_74778_a("zID", this.teleportZ);
        compound.func_74778_a("teleportID", this.teleportID);

        compound.func_74768_a("energy", this.energy);

        compound.func_74757_a("isEnergyReceive", this.isEnergyReceive);

        // The node's own state goes into a nested "node" compound so the reader can pass it back
        // to node.load.
        if(this.node != null) {
            NBTTagCompound nodeCompound = new NBTTagCompound();
            this.node.save(nodeCompound);
            compound.func_74782_a("node", nodeCompound);
        }
        return compound;
    }

    @Nullable
    public SPacketUpdateTileEntity func_189518_D_() {
        // The packet carries the full NBT compound with type 3; onDataPacket below applies it
        // through handleUpdateTag.
        return new SPacketUpdateTileEntity(this.field_174879_c, 3, this.func_189517_E_());
    }

    public NBTTagCompound func_189517_E_() {
        return  this.func_189515_b(new NBTTagCompound());
    }

    public void onDataPacket(NetworkManager networkManager, SPacketUpdateTileEntity packet) {
        super.onDataPacket(networkManager, packet);
        // handleUpdateTag runs the compound through the NBT reader, so the receiving copy gets
        // items, destination and energy in one step.
        this.handleUpdateTag(packet.func_148857_g());
    }

    // =====================================================================================

    protected NonNullList<ItemStack> getItems()
    {
        // Returns the live list, so callers that change it change the inventory.
        return this.chestContents;
    }

    /**
     * Guards the one-time OpenComputers join in the tick method; it is not saved, so each new
     * instance joins again.
     */
    private boolean addedToNetwork = false;

    public void func_73660_a()
    {
        if (!this.field_145850_b.field_72995_K)
        {
            // The level is copied first so the sync packet built below carries the current amount.
            this.energy = this.stored.getEnergyStored();
            // energyTimer reaches 50 and resets to 0 in the same call, so the broadcast goes out
            // on calls 50, 100, 150 and so on.
            if(this.energyTimer < 50) this.energyTimer++;
            if (this.energyTimer >= 50) {
                this.energyTimer = 0;
                // Sends the whole NBT to clients tracking this block, addressed with the position
                // and the targetPoint built in onLoad.
                PacketHandler.INSTANCE.sendToAllTracking(new SPacketSyncTileEntity(func_189515_b(new NBTTagCompound()), field_174879_c), targetPoint);
            }
        }

        // Runs whatever the value of field_72995_K, once per instance.
        if (!this.addedToNetwork) {
            Main.ocWrapper.joinOrCreateNetwork(this);
            this.addedToNetwork = true;
        }

        int i = this.field_174879_c.func_177958_n();
        int j = this.field_174879_c.func_177956_o();
        int k = this.field_174879_c.func_177952_p();

        // Recount players that have this inventory open
        if (!this.field_145850_b.field_72995_K && this.numPlayersUsing != 0 && (this.ticksSinceSync + i + j + k) % 200 == 0)
        {
            this.numPlayersUsing = 0;
            float f = 5.0F;

            for (EntityPlayer entityplayer : this.field_145850_b.func_72872_a(EntityPlayer.class, new AxisAlignedBB(i - f, j - f, k - f, i + 1 + f, j + 1 + f, k + 1 + f)))
            {
                if (entityplayer.field_71070_bA instanceof ContainerBeamer)
                {
                    IInventory iinventory = ((ContainerBeamer)entityplayer.field_71070_bA).getChestInventory();

                    // Identity comparison, so only containers backed by this very instance count.
                    if (iinventory == this)
                    {
                        ++this.numPlayersUsing;
                    }
                }
            }
        }

        this.prevLidAngle = this.lidAngle;

        if (this.numPlayersUsing > 0 && this.lidAngle == 0.0F)
        {

        }
    }

    /**
     * Raises the viewer count and passes the new count with id 1 to func_175641_c, then calls
     * func_175685_c; the close hook below mirrors it, so opens and closes must pair or the count
     * drifts until the next recount.
     */
    public void func_174889_b(EntityPlayer player)
    {
        ++this.numPlayersUsing;
        this.field_145850_b.func_175641_c(this.field_174879_c, this.func_145838_q(), 1, this.numPlayersUsing);
        this.field_145850_b.func_175685_c(this.field_174879_c, this.func_145838_q(), false);
    }

    public void func_174886_c(EntityPlayer player)
    {
        --this.numPlayersUsing;
        this.field_145850_b.func_175641_c(this.field_174879_c, this.func_145838_q(), 1, this.numPlayersUsing);
        this.field_145850_b.func_175685_c(this.field_174879_c, this.func_145838_q(), false);
    }

    public boolean func_94041_b(int index, ItemStack stack)  //isItemValidForSlot
    {
        // Rejects every stack for every slot.
        return false;
    }

    public int func_174887_a_(int id)  //getField
    {
        // The inventory exposes no numeric fields: every id reads as 0, writes are ignored and the
        // count is 0.
        return 0;
    }

    public void func_174885_b(int id, int value)  //setField
    {
    }

    public int func_174890_g()    //getFieldCount
    {
        return 0;
    }

    public void func_174888_l()  //clear
    {
    }

    public void onChunkUnload() {
        // The node is also removed in func_145843_s below, so leaving the world by either path
        // detaches it from the OpenComputers network.
        if(this.node != null) this.node.remove();
    }

    // ************** [ Opencomputers ] **************
    public void func_145843_s() {
        if(this.node != null) this.node.remove();
        super.func_145843_s();
    }

    /**
     * Checks if Computer Module is inside the Inventory
     * @return True if TE has Computer Module, False if not
     */
    private boolean hasComputerModule() {
        List<ItemStack> list = this.chestContents;
        for (int i = 0; i < list.size(); i++) {
            ItemStack stack = list.get(i);
            if (stack.func_77973_b().equals(InitItems.COMPUTER_MODULE)) return true;
        }
        return false;
    }

    /**
     * Built during construction under the name "asgard_beamer", so it exists before the NBT reader
     * tries to restore saved node state.
     */
    private Node node = Main.ocWrapper.createNode(this, "asgard_beamer");

    // ************ [ OC Methods ]  ************
    @Optional.Method(modid = "opencomputers")
    @Override
    public li.cil.oc.api.network.Node node() {
        return this.node;
    }

    @Optional.Method(modid = "opencomputers")
    @Override
    public void onConnect(li.cil.oc.api.network.Node node) {

    }

    @Optional.Method(modid = "opencomputers")
    @Override
    public void onDisconnect(li.cil.oc.api.network.Node node) {

    }

    @Optional.Method(modid = "opencomputers")
    @Override
    public void onMessage(Message message) {

    }

    @Optional.Method(modid = "opencomputers")
    @Callback
    public Object[] setPosition(Context context, Arguments args) {
        // Without a module nothing changes and an empty array returns; all three integers are read
        // before any string is written, so an argument that checkInteger rejects leaves the old
        // destination whole.
        if(this.hasComputerModule()) {
            try {
                int x = args.checkInteger(0);
                int y = args.checkInteger(1);
                int z = args.checkInteger(2);
                this.teleportX = String.valueOf(x);
                this.teleportY = String.valueOf(y);
                this.teleportZ = String.valueOf(z);
            } catch(NullPointerException npe) {
            }
        }
        return new Object[] {};
    }
    @Optional.Method(modid = "opencomputers")
    @Callback
    public Object[] getPosition(Context context, Arguments args) {
        // Returns the three strings as stored, not parsed numbers, or null without a module.
        if(this.hasComputerModule()) {
            return new Object[] {this.teleportX, this.teleportY, this.teleportZ};
        }
        else return null;
    }

    @Optional.Method(modid = "opencomputers")
    @Callback
    public Object[] setID(Context context, Arguments args) {
        // The argument is checked before the module test, so a bad argument fails the call even
        // when no module is present.
        int id = args.checkInteger(0);
        if(this.hasComputerModule()) {
            this.teleportID = String.valueOf(id);
        }
        return new Object[] {};
    }
    @Optional.Method(modid = "opencomputers")
    @Callback
    public Object[] getID(Context context, Arguments args) {
        if(this.hasComputerModule()) {
            return new Object[] {this.teleportID};
        }
        else return null;
    }

    @Optional.Method(modid = "opencomputers")
    @Callback
    public Object[] getEnergyStored(Context context, Arguments args) {
        if(this.hasComputerModule()) {
            // Reads the live storage rather than the cached energy field, which may lag by up to
            // one tick.
            return new Object[] {this.stored.getEnergyStored()};
        }
        else return null;
    }

    @Optional.Method(modid = "opencomputers")
    @Callback
    public Object[] getMaxEnergyStored(Context context, Arguments args) {
        if(this.hasComputerModule()) {
            return new Object[] {this.stored.getMaxEnergyStored()};
        }
        else return null;
    }

    @Optional.Method(modid = "opencomputers")
    @Callback
    public Object[] isEnergyReceive(Context context, Arguments args) {
        if(this.hasComputerModule()) {
            // Reports the persisted flag as a boolean, or null without a module.
            return new Object[] {this.isEnergyReceive};
        }
        else return null;
    }

    @Optional.Method(modid = "opencomputers")
    @Callback
    public Object[] attemptTeleport(Context context, Arguments args) {
        // Beyond the module anywhere in the slots, slot 1 must hold CONTROL_MICROPLATE and slot 2
        // CONSOLE_STONE; the empty result is returned whether or not a request was sent.
        List<ItemStack> list = this.chestContents;
        if(this.hasComputerModule()) {
            if(list.get(1).func_77973_b().equals(InitItems.CONTROL_MICROPLATE) && list.get(2).func_77973_b().equals(InitItems.CONSOLE_STONE)) {
                PacketBeamTeleportRequest packetAsgard = new PacketBeamTeleportRequest();
                // The stored strings are parsed here, so an untouched beamer with the "0" defaults
                // requests ID 0 at 0, 0, 0; the request also carries this block's position.
                packetAsgard.setDestAndID(Integer.parseInt(this.teleportID), Integer.parseInt(this.teleportX), Integer.parseInt(this.teleportY), Integer.parseInt(this.teleportZ), this.func_174877_v());
                PacketHandler.INSTANCE.sendToServer(packetAsgard);
            }
        }
        return new Object[] {};
    }
}
