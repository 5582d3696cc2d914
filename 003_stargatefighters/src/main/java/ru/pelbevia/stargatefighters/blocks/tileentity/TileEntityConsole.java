/*
 * Block entity for a multi-block console: while isBlocksPlaced is set, each tick checks that both
 * part blocks sit where CoordinateHandler places them for the block's facing, and breaks the
 * structure when either is wrong. It also steps glowTimer between 226 and 248 according to
 * isActive, joins an OpenComputers network once, and when field_72995_K is false clears each '1'
 * in the "btnList" key of getTileData, sending a buttonClick signal when module is 2. The same NBT
 * writer feeds saves, the update tag, update packets and toggleActive's broadcast to tracking
 * clients.
 */
package ru.pelbevia.stargatefighters.blocks.tileentity;

import javax.annotation.Nullable;

import li.cil.oc.api.machine.Arguments;
import li.cil.oc.api.machine.Callback;
import li.cil.oc.api.machine.Context;
import li.cil.oc.api.network.Environment;
import li.cil.oc.api.network.Message;
import li.cil.oc.api.network.Node;

import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import ru.pelbevia.stargatefighters.blocks.BlockAtlantisConsole;
import ru.pelbevia.stargatefighters.init.InitBlocks;
import ru.pelbevia.stargatefighters.main.Main;
import ru.pelbevia.stargatefighters.main.packets.SPacketSyncTileEntity;
import ru.pelbevia.stargatefighters.utils.handlers.CoordinateHandler;
import ru.pelbevia.stargatefighters.utils.handlers.PacketHandler;

/**
 * Environment is attached only when the opencomputers mod is loaded; the members marked
 * Optional.Method go with it.
 */
@Optional.Interface(iface = "li.cil.oc.api.network.Environment", modid = "opencomputers")
public class TileEntityConsole extends TileEntity implements ITickable, Environment {

    /**
     * Moves one step per tick, down to 226 while active and up to 248 while not, e.g. from 248 it
     * takes 22 active ticks to reach 226.
     */
    public int glowTimer = 248; //248 is base Timer value
    /**
     * This field is only saved and loaded; the tick method reads and clears the "btnList" key of
     * getTileData instead.
     */
    public String btnList; //String of flags handling button-presses
    /**
     * OpenComputers callbacks and buttonClick signals respond only when this is 2.
     */
    public int module; //Active module
    public int signal;
    public boolean isBlocksPlaced = false;
    public NetworkRegistry.TargetPoint targetPoint;
    public boolean isActive = false;
    /**
     * Saved as a packed long only when non-null.
     */
    public BlockPos partPos;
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
        this.handleUpdateTag(packet.func_148857_g());
    }



    @Override
    public void onLoad() {
        if(!this.field_145850_b.field_72995_K) {
            // Built only when field_72995_K is false; toggleActive's broadcast is addressed with
            // it.
            this.targetPoint = new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.getDimension(), field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), 512);
        }
        super.onLoad();
    }

    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        if(compound.func_74764_b("btnList")) this.btnList = compound.func_74779_i("btnList");
        // Read without a presence check, so a compound lacking "module" resets it to 0.
        this.module = compound.func_74762_e("module");
        if(compound.func_74764_b("signal")) this.signal = compound.func_74762_e("signal");
        if(compound.func_74764_b("glowTimer")) this.glowTimer = compound.func_74762_e("glowTimer");
        if(compound.func_74764_b("isActive")) this.isActive = compound.func_74767_n("isActive");
        if(compound.func_74764_b("isBlocksPlaced")) this.isBlocksPlaced = compound.func_74767_n("isBlocksPlaced");
        if(compound.func_74764_b("partPos")) this.partPos = BlockPos.func_177969_a(compound.func_74763_f("partPos"));
        if(this.node != null && compound.func_74764_b("node")) this.node.load(compound.func_74775_l("node"));
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        super.func_189515_b(compound);
        if(!compound.func_74764_b("btnList") && btnList != "000000000000000" && btnList != null) compound.func_74778_a("btnList", this.btnList);
        compound.func_74768_a("module", this.module);
        // Each guard skips a key already in the compound; the fresh compounds passed by
        // func_189517_E_ and toggleActive get them all.
        if(!compound.func_74764_b("signal")) compound.func_74768_a("signal", this.signal);
        if(!compound.func_74764_b("glowTimer")) compound.func_74768_a("glowTimer", this.glowTimer);
        if(!compound.func_74764_b("isActive")) compound.func_74757_a("isActive", this.isActive);
        if(!compound.func_74764_b("isBlocksPlaced")) compound.func_74757_a("isBlocksPlaced", this.isBlocksPlaced);
        // Packed with func_177986_g here and unpacked with BlockPos.func_177969_a in the reader.
        if(partPos != null) compound.func_74772_a("partPos", partPos.func_177986_g());
        if(this.node != null) {
            NBTTagCompound nodeCompound = new NBTTagCompound();
            this.node.save(nodeCompound);
            compound.func_74782_a("node", nodeCompound);
        }
        return compound;
    }

    public EnumFacing getRotation() { //Get rotation of block (using propertyDirection)
        // Asks the BlockAtlantisConsole at this position for its facing property and reads it from
        // the block state; a state without that property raises IllegalArgumentException, mapped
        // to null.
        IBlockState BSP = this.func_145831_w().func_180495_p(this.func_174877_v());
        try {
            PropertyDirection direction = ((BlockAtlantisConsole)this.func_145838_q()).getFacing();
            EnumFacing p = BSP.func_177229_b(direction);
            return p;
        }
        catch(IllegalArgumentException iae){
            return null;
        }

    }
    private boolean addedToNetwork = false;

    public void func_73660_a() {

        // Checks begin only once isBlocksPlaced is true; if either part position no longer holds
        // its expected part block, this block and the other part are passed to func_175655_b with
        // true, so the whole console comes down together.
        if(this.getRotation() != null && this.isBlocksPlaced) {
            try {
                if(!this.field_145850_b.func_180495_p(CoordinateHandler.getConsolePart2Pos(getRotation(), this.field_174879_c)).func_177230_c().equals(InitBlocks.ATLANTIS_CONSOLE_PART_2)) {
                    this.field_145850_b.func_175655_b(this.field_174879_c, true);
                    this.field_145850_b.func_175655_b(CoordinateHandler.getConsolePartPos(getRotation(), this.field_174879_c), true);
                }
                if(!this.field_145850_b.func_180495_p(CoordinateHandler.getConsolePartPos(getRotation(), this.field_174879_c)).func_177230_c().equals(InitBlocks.ATLANTIS_CONSOLE_PART_1)) {
                    this.field_145850_b.func_175655_b(this.field_174879_c, true);
                    this.field_145850_b.func_175655_b(CoordinateHandler.getConsolePart2Pos(getRotation(), this.field_174879_c), true);
                }
            }
            catch(NullPointerException npe) {
                //Ignore missing console parts
            }

        }

        // Each tick moves glowTimer one step toward its bound, 226 while active and 248 otherwise.
        if(isActive && this.glowTimer > 226) this.glowTimer--;
        if(!isActive && this.glowTimer < 248) this.glowTimer++;
        // Runs whatever the value of field_72995_K, once per instance; addedToNetwork is not
        // saved, so each new instance joins again.
        if (!this.addedToNetwork) {
            Main.ocWrapper.joinOrCreateNetwork(this);
            this.addedToNetwork = true;
        }
        if(!this.field_145850_b.field_72995_K) {

            // This local btnList shadows the field; a '1' at position i is written back as '0'
            // and, with module 2, signals i and the string length, e.g. "0100" sends buttonClick
            // with 1 and 4 and stores "0000".
            NBTTagCompound tileData = this.getTileData();
            String btnList = tileData.func_74779_i("btnList");
            if(tileData.func_74764_b("btnList")) {
                for (int i = 0; i < btnList.length(); i++) {
                    if(btnList.charAt(i) == '1') {

                        StringBuilder stringBuilder = new StringBuilder(btnList);
                        stringBuilder.setCharAt(i, '0');
                        tileData.func_74778_a("btnList", stringBuilder.toString());
                        if(this.module == 2)
                            this.sendSignal(null,"buttonClick", i, btnList.length());
                    }
                }
            }
        }
    }

        /**
         * The node is also removed in func_145843_s below, so either path detaches it from the
         * network.
         */
        public void onChunkUnload() {
            if(this.node != null) this.node.remove();
        }

        // ************** [ Opencomputers ] **************
        public void func_145843_s() {
            if(this.node != null) this.node.remove();
            super.func_145843_s();
        }

        /**
         * The context is cast to Context before reaching the wrapper; null passes the cast
         * unchanged.
         */
        public void sendSignal(Object context, String name, Object... params) {
            Main.ocWrapper.sendSignalToReachable(this.node, (Context) context, name, params);
        }

        /**
         * Built during construction under the name "console", so it exists before the NBT reader
         * restores node state.
         */
        private Node node = Main.ocWrapper.createNode(this, "console");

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
        public Object[] getButtonCount(Context context, Arguments args) {
            // Reports a fixed 16 buttons; like the other callbacks, returns null unless node
            // exists and module is 2.
            if(this.node != null && this.module == 2) {
                return new Object[] {16};
            }
            else return null;
        }

        @Optional.Method(modid = "opencomputers")
        @Callback
        public Object[] isConsoleActive(Context context, Arguments args) {
            if(this.node != null && this.module == 2) {
                return new Object[] {this.isActive};
            }
            else return null;
        }
        @Optional.Method(modid = "opencomputers")
        @Callback
        public Object[] toggleActive(Context context, Arguments args) {
            if(this.node != null && this.module == 2) {
                // Flips the flag and broadcasts at once, so tracking clients start moving
                // glowTimer the other way without waiting; null is returned either way.
                this.isActive = !this.isActive;
                PacketHandler.INSTANCE.sendToAllTracking(new SPacketSyncTileEntity(func_189515_b(new NBTTagCompound()), field_174879_c), targetPoint);
            }
            return null;
        }

}
