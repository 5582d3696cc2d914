/*
 * Holds one pending teleport: the target position, the tracker internalID, the player and a timer.
 * It is built with a target and an ID, gets its player through setPlayer, and calculateSafePos may
 * then move the target to a standing spot in the same column. The player must be set before that
 * call, because a failed search messages the player. timer is public, starts at 0 and is not
 * advanced here.
 */
package ru.pelbevia.stargatefighters.core;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.STitlePacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import ru.pelbevia.stargatefighters.common.SFConfig;
import ru.pelbevia.stargatefighters.core.init.SFBlocks;

public class TeleportRequest {
    BlockPos targetPos;
    ServerPlayerEntity player;
    int internalID;
    public int timer = 0;
    /**
     * Delay of 80; getStartDelay derives 60 from it.
     */
    int teleportDelay = 80;

    public TeleportRequest(BlockPos targetPos, int internalID) {
        this.targetPos = targetPos;
        this.internalID = internalID;
    }

    public void setPlayer(ServerPlayerEntity player){
        this.player = player;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    public BlockPos getPos() {
        return targetPos;
    }

    public void setPos(BlockPos pos) {
        this.targetPos = pos;
    }

    public int getInternalID(){
        return internalID;
    }

    public int getDelay(){
        return teleportDelay;
    }

    public void calculateSafePos(World level){
        if(!SFConfig.safeMode.get()) return;

        // The target is first moved one step by func_177976_e and stored, so even when no search
        // runs the result is the shifted position.
        BlockPos targetPos = getPos().func_177976_e();
        setPos(targetPos);

        BlockPos finalPos = null;
        int height = (level.func_234923_W_() == World.field_234919_h_) ? 126 : 256;
        // A search runs only when the target block fails func_196958_f and is not LANDPAD_CONTROL.
        if(!level.func_180495_p(targetPos).func_196958_f() && !level.func_180495_p(targetPos).func_177230_c().equals(SFBlocks.LANDPAD_CONTROL.get())){

            // A candidate needs itself and the block above to pass func_196958_f, the block below
            // to fail it, and func_206888_e to be true for the fluid below; below y 63 the column
            // is first scanned downward to y 6.
            if(targetPos.func_177956_o() < 63){
                for (int i = targetPos.func_177956_o(); i > 5; i--) {
                    BlockPos corPos = new BlockPos(targetPos.func_177958_n(), i, targetPos.func_177952_p());

                    if(!level.func_180495_p(corPos).func_196958_f()) continue;
                    if(!level.func_180495_p(corPos.func_177984_a()).func_196958_f()) continue;
                    if(level.func_180495_p(corPos.func_177977_b()).func_196958_f()) continue;
                    if(level.func_204610_c(corPos.func_177977_b()).func_206888_e()){
                        finalPos = corPos;
                        break;
                    }
                }
            }


            // Otherwise the scan runs upward from the target to height minus one, which is 125 or
            // 255.
            if(finalPos == null){
                for (int i = targetPos.func_177956_o(); i < height; i++) {
                    BlockPos corPos = new BlockPos(targetPos.func_177958_n(), i, targetPos.func_177952_p());

                    if(!level.func_180495_p(corPos).func_196958_f()) continue;
                    if(!level.func_180495_p(corPos.func_177984_a()).func_196958_f()) continue;
                    if(level.func_180495_p(corPos.func_177977_b()).func_196958_f()) continue;
                    if(level.func_204610_c(corPos.func_177977_b()).func_206888_e()){
                        finalPos = corPos;
                        break;
                    }
                }
            }

            if(finalPos == null){
                ((ServerPlayerEntity)getPlayer()).field_71135_a.func_147359_a(new STitlePacket(STitlePacket.Type.ACTIONBAR, new TranslationTextComponent("title.stargatefighters.beamer.fail.teleport").func_240699_a_(TextFormatting.RED)));
            }

            // If both scans failed, the position becomes null after the message, so callers must
            // check getPos.
            setPos(finalPos);
        }
    }

    public int getStartDelay() {
        return teleportDelay - 20;
    }
}
