/*
 * Links a secondary console block to a main block by storing that block's position, mainPos. The
 * position is written to NBT as a single packed number and read back the same way. The same NBT is
 * sent to clients in update packets, so both sides agree on mainPos. On the server, onLoad also
 * builds a TargetPoint with a 512-block radius around this block for later packet sends.
 */
package ru.pelbevia.stargatefighters.blocks.tileentity;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class TileEntityConsolePart2 extends TileEntity {

    /**
     * Position of the linked main block. It stays null until assigned, and while null nothing is
     * saved for it.
     */
    public BlockPos mainPos;

    public NetworkRegistry.TargetPoint targetPoint;

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        // The key is written only when mainPos is set, and reading changes mainPos only when the
        // key exists, so an unset link survives a save and load as null.
        if (mainPos != null)
            compound.func_74772_a("mainPos", mainPos.func_177986_g());
        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        if (compound.func_74764_b("mainPos"))
            mainPos = BlockPos.func_177969_a(compound.func_74763_f("mainPos"));
    }

    @Nullable
    public SPacketUpdateTileEntity func_189518_D_() {
        // The update packet carries the full saved NBT from func_189517_E_. onDataPacket hands
        // that NBT to handleUpdateTag on the receiving side.
        return new SPacketUpdateTileEntity(this.field_174879_c, 3, this.func_189517_E_());
    }

    public NBTTagCompound func_189517_E_() {
        return this.func_189515_b(new NBTTagCompound());
    }

    @Override
    public void onDataPacket(NetworkManager networkManager, SPacketUpdateTileEntity packet) {
        super.onDataPacket(networkManager, packet);
        handleUpdateTag(packet.func_148857_g());
    }

    @Override
    public void onLoad() {
        if (!this.field_145850_b.field_72995_K) {
            this.targetPoint = new NetworkRegistry.TargetPoint(this.field_145850_b.field_73011_w.getDimension(), this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), 512.0D);
        }
        super.onLoad();
    }
}
