/*
 * A server-driven trap block that catches a player standing on it, freezes them in place for 55
 * ticks, then either grants a knowledge level or gives a speed boost, and keeps clients' view of
 * its state in step. Other code has to assign player and set isCollided before a capture can
 * start. Each tick, func_73660_a first holds an already captured player, then animates repScale,
 * then on the server releases a player who has moved away or starts a new capture. Every state
 * change is followed by sending this block's NBT to tracking clients.
 */
package ru.pelbevia.stargatefighters.blocks.tileentity;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import ru.pelbevia.stargatefighters.main.Main;
import ru.pelbevia.stargatefighters.main.packets.CapSyncPacket;
import ru.pelbevia.stargatefighters.main.packets.PacketFade;
import ru.pelbevia.stargatefighters.main.packets.SPacketSyncTileEntity;
import ru.pelbevia.stargatefighters.utils.SFCapProvider;
import ru.pelbevia.stargatefighters.utils.handlers.PacketHandler;
import ru.pelbevia.stargatefighters.utils.handlers.SoundHandler;
import ru.pelbevia.stargatefighters.utils.intefaces.ISFCap;

public class TileEntityRepository extends TileEntity implements ITickable {

    /**
     * Only assigned on the server, in onLoad, as a 512-block area in this block's dimension; it is
     * the target for every sync sent to tracking clients.
     */
    public NetworkRegistry.TargetPoint targetPoint;
    /**
     * The visual scale, stepped by 0.5 per tick between 1.0 and 4.0 and saved with the block.
     */
    public float repScale = 1.0f;
    /**
     * Counts ticks of holding the captured player; a capture completes when it reaches 55.
     */
    private int knowTimer = 0;
    public EntityPlayer player;
    private Vec3d playerPos;
    private float rotationYaw;
    private float rotationPitch;
    public boolean isCollided = false;
    public boolean containsKnowledge = true;
    public boolean canCapture = false;
    /**
     * Set once a capture starts, so the capture step runs only once per capture rather than on
     * every tick.
     */
    private boolean isPacketSend = false;

    public void onLoad() {
        if (!this.field_145850_b.field_72995_K)
            targetPoint = new NetworkRegistry.TargetPoint(this.field_145850_b.field_73011_w.getDimension(), this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), 512D);
        // A block that no longer has knowledge starts with no capture in progress.
        if(!containsKnowledge){
            isCollided = false;
            canCapture = false;
            isPacketSend = false;
            player = null;
        }
    }

    /**
     * Clears any capture in progress, so it does not resume when the chunk loads again.
     */
    public void onChunkUnload(){
        isCollided = false;
        canCapture = false;
        isPacketSend = false;
        player = null;
        super.onChunkUnload();
    }

    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        // Sends the full saved NBT, so clients receive repScale, containsKnowledge and canCapture
        // together.
        return new SPacketUpdateTileEntity(field_174879_c, 3, func_189517_E_());
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        return func_189515_b(new NBTTagCompound());
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
        super.onDataPacket(net, packet);
        // Applies the received NBT through the normal read path, which updates the client's
        // fields.
        handleUpdateTag(packet.func_148857_g());
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74776_a("repScale", repScale);
        compound.func_74757_a("containsKnowledge", containsKnowledge);
        compound.func_74757_a("canCapture", canCapture);
        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // Each key is read only if it is present, so a tag without a key keeps that field's
        // current value.
        if (compound.func_74764_b("repScale"))
            repScale = compound.func_74760_g("repScale");
        if (compound.func_74764_b("containsKnowledge"))
            containsKnowledge = compound.func_74767_n("containsKnowledge");
        if (compound.func_74764_b("canCapture"))
            canCapture = compound.func_74767_n("canCapture");
    }

    private void teleportPlayer(EnumFacing side, EntityPlayer player, float multiplier) {
        if (side == EnumFacing.EAST)
            player.func_70634_a((this.func_174877_v().func_177958_n() - multiplier), this.func_174877_v().func_177956_o(), player.func_180425_c().func_177952_p());
        if (side == EnumFacing.NORTH)
            player.func_70634_a(player.func_180425_c().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p() + multiplier);
        if (side == EnumFacing.WEST)
            player.func_70634_a((this.func_174877_v().func_177958_n()) + multiplier, this.func_174877_v().func_177956_o(), player.func_180425_c().func_177952_p() + 0.2);
        if (side == EnumFacing.SOUTH)
            player.func_70634_a(player.func_180425_c().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p() - multiplier);
    }

    @Override
    public void func_73660_a() {
       // Hold the captured player in place until the timer runs out
       if(player != null && player.func_180425_c().func_185332_f(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p()) <= 1.5){
           knowTimer++;
           if(playerPos != null){
                // Each tick the player is moved back to the recorded position and turned to the
                // recorded angles, so they cannot move or look away until the timer finishes.
                player.func_70634_a(playerPos.field_72450_a, playerPos.field_72448_b, playerPos.field_72449_c);
                player.field_70759_as = rotationYaw;
                player.field_70125_A = rotationPitch;
           }
           if(knowTimer >= 55){
               knowTimer = 0;
               isCollided = false;
               canCapture = false;
               this.isPacketSend = false;
               // The outcome depends on where the player stood. For example, with the block at
               // y=64, a recorded y of 63.2 rounds to 63 and grants the knowledge, while a
               // recorded y of 64 gives the message and speed effect instead.
               if ((Math.round(playerPos.field_72448_b) == this.func_174877_v().func_177956_o() - 1)) {
                   ISFCap knowAnc = player.getCapability(SFCapProvider.SF_CAP, null);
                   knowAnc.setKnowledge(1);
                   NBTTagCompound tag = knowAnc.getNBTTag();
                   // Sends the changed capability to that player's client. The cast assumes this
                   // branch runs on the server.
                   PacketHandler.INSTANCE.sendTo(new CapSyncPacket(tag), (EntityPlayerMP) player);
               } else {
                   player.func_145747_a(new TextComponentTranslation("message.leg_speed"));
                   // Speed effect lasting 500 ticks, with amplifier 10.
                   player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 500, 10));
               }
               player = null;
               PacketHandler.INSTANCE.sendToAllTracking(new SPacketSyncTileEntity(func_189515_b(new NBTTagCompound()), this.field_174879_c), targetPoint);
           }
       }
        // With canCapture set, the scale goes 1.0, 1.5, ... and reaches 4.0 after six ticks. Once
        // canCapture is cleared, it shrinks back to 1.0 at the same rate.
        if (this.canCapture && this.repScale < 4.0f)
            this.repScale += 0.5f;
        if (!this.canCapture && this.repScale > 1.0f)
            this.repScale -= 0.5f;
        if (!this.field_145850_b.field_72995_K) {
            // If the player leaves the 1.5-block range, the capture is cancelled, the player is
            // let go without any outcome, and clients are synced.
            if(player != null && !(player.func_180425_c().func_185332_f(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p()) <= 1.5)){
                isCollided = false;
                canCapture = false;
                this.isPacketSend = false;
                player = null;
                PacketHandler.INSTANCE.sendToAllTracking(new SPacketSyncTileEntity(func_189515_b(new NBTTagCompound()), this.field_174879_c), targetPoint);
            }
            // A capture starts only when other code has set isCollided and player, no capture has
            // started yet, and the player is within range. Holding then begins on the next tick.
            if (this.isCollided && player != null && !this.isPacketSend && player.func_180425_c().func_185332_f(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p()) <= 1.5) {
                this.canCapture = true;
                this.isPacketSend = true;
                // The position and rotation recorded here are what the hold step reapplies, and
                // the position's y also decides the outcome.
                playerPos = player.func_174791_d();
                rotationYaw = player.field_70759_as;
                rotationPitch = player.field_70125_A;
                Main.proxy.playSoundOnPosition(SoundHandler.REPOSITORY, SoundCategory.PLAYERS,  this.func_174877_v().func_177958_n() + 0.5D, this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p() + 0.5D, 80F, 1.0F, 15);
                // The fade packet goes only to the captured player, and the block sync goes to
                // everyone tracking the block.
                PacketHandler.INSTANCE.sendTo(new PacketFade(256), (EntityPlayerMP) player);
                PacketHandler.INSTANCE.sendToAllTracking(new SPacketSyncTileEntity(func_189515_b(new NBTTagCompound()), this.field_174879_c), targetPoint);
            }
        }
    }
}
