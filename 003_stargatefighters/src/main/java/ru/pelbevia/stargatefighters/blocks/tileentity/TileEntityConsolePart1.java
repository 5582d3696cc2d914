/*
 * Block entity for a console part that keeps mainPos, packed into a long in NBT, and ships its
 * full NBT to clients through the update tag and update packet, which onDataPacket applies via
 * handleUpdateTag. onLoad builds a 512-block TargetPoint only when field_72995_K is false.
 */
package ru.pelbevia.stargatefighters.blocks.tileentity;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class TileEntityConsolePart1 extends TileEntity {

    /**
     * Stays null until assigned or loaded; the writer omits it while null and the reader leaves it
     * unchanged when the key is absent.
     */
    public BlockPos mainPos;
    /**
     * Null unless onLoad ran with field_72995_K false.
     */
    public NetworkRegistry.TargetPoint targetPoint;

    public TileEntityConsolePart1() {
        super();
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        if(this.mainPos != null) compound.func_74772_a("mainPos", mainPos.func_177986_g());
        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);

        if(compound.func_74764_b("mainPos")) this.mainPos = BlockPos.func_177969_a(compound.func_74763_f("mainPos"));
    }

    @Nullable
    public SPacketUpdateTileEntity func_189518_D_() {
        // Type 3 packet carrying the whole compound from func_189517_E_.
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
            this.targetPoint = new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.getDimension(), field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), 512);
        }
        super.onLoad();
    }

}
