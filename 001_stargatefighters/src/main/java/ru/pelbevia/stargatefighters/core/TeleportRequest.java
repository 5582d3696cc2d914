/*
 * Holds one pending teleport: the target position, the player it belongs to, an internal id, a
 * cancel flag, a public timer and a fixed delay of 80 with a start delay 20 shorter. The player is
 * set after construction. Canceling tells the player through an action-bar message.
 * calculateSafePos, on a server world, replaces the target with a standable spot found by
 * searching the target's column.
 */
package ru.pelbevia.stargatefighters.core;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.STitlePacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.Dimension;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.world.ForgeChunkManager;

import ru.pelbevia.stargatefighters.common.SFConfig;

public class TeleportRequest {
    BlockPos targetPos;
    ServerPlayerEntity player;
    int internalID;
    boolean canceled = false;
    public int timer = 0;
    int teleportDelay = 80;

    public TeleportRequest(BlockPos targetPos, int internalID) {
        this.targetPos = targetPos;
        this.internalID = internalID;
    }

    public void setPlayer(ServerPlayerEntity player) {
        this.player = player;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    public BlockPos getTargetPos() {
        return targetPos;
    }

    public void setPos(BlockPos pos) {
        targetPos = pos;
    }

    public int getInternalID() {
        return internalID;
    }

    public int getDelay() {
        return teleportDelay;
    }

    /**
     * Marks the request canceled even when no player is set; the red failure message is sent only
     * when one is.
     */
    public void cancel() {
        if (player != null) {
            ((ServerPlayerEntity) getPlayer()).field_71135_a.func_147359_a(new STitlePacket(STitlePacket.Type.ACTIONBAR, new TranslationTextComponent("title.stargatefighters.beamer.fail.teleport").func_240699_a_(TextFormatting.RED)));
        }
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void calculateSafePos(World worldIn) {
        // With safe mode off in the config, the target position is left unchanged.
        if (!SFConfig.safeMode.get())
            return;
        BlockPos targetPos = getTargetPos();
        setPos(targetPos);
        BlockPos finalPos = null;
        ChunkPos chunkPos = new ChunkPos(targetPos);

        // Force-loads the target chunk without ticking, so the block and fluid reads below see the
        // chunk's real contents.
        if (!worldIn.func_195588_v(targetPos)) {
            ForgeChunkManager.forceChunk((ServerWorld) worldIn, "stargatefighters", targetPos, chunkPos.field_77276_a, chunkPos.field_77275_b, true, false);
        }

        // The target is kept as it is when the block above it is air and the block at it is not.
        if (worldIn.func_180495_p(targetPos.func_177984_a()).isAir(worldIn, targetPos) && !worldIn.func_180495_p(targetPos).isAir(worldIn, targetPos)) {
            finalPos = targetPos;
        } else {
            // In the Nether, the column is scanned from y 126 down to y 6 regardless of the
            // target's height. The scan looks for a two-block air gap on a non-air floor that
            // holds no fluid, so a lava floor fails the fluid check.
            if (worldIn.func_234923_W_().func_240901_a_().equals(Dimension.field_236054_c_.func_240901_a_())) {
                for (int finalY = 126; finalY > 5; finalY--) {
                    BlockPos corPos = new BlockPos(targetPos.func_177958_n(), finalY, targetPos.func_177952_p());
                    if (worldIn.func_180495_p(corPos).isAir(worldIn, corPos) &&
                            worldIn.func_180495_p(corPos.func_177984_a()).isAir(worldIn, corPos) &&
                            !worldIn.func_180495_p(corPos.func_177977_b()).isAir(worldIn, corPos) &&
                            worldIn.func_204610_c(corPos.func_177977_b()).func_206888_e()) {
                        finalPos = corPos;
                        break;
                    }
                }
            } else {
                // Elsewhere, a target below sea level scans down from its own height with the same
                // test. At or above sea level, the top of the world-surface heightmap is used.
                if (targetPos.func_177956_o() < worldIn.func_181545_F()) {
                    for (int finalY = targetPos.func_177956_o(); finalY > 5; finalY--) {
                        BlockPos corPos = new BlockPos(targetPos.func_177958_n(), finalY, targetPos.func_177952_p());
                        if (worldIn.func_180495_p(corPos).isAir(worldIn, corPos) &&
                                worldIn.func_180495_p(corPos.func_177984_a()).isAir(worldIn, corPos) &&
                                !worldIn.func_180495_p(corPos.func_177977_b()).isAir(worldIn, corPos) &&
                                worldIn.func_204610_c(corPos.func_177977_b()).func_206888_e()) {
                            finalPos = corPos;
                            break;
                        }
                    }
                } else {
                    finalPos = new BlockPos(targetPos.func_177958_n(), worldIn.func_201676_a(Heightmap.Type.WORLD_SURFACE, targetPos.func_177958_n(), targetPos.func_177952_p()), targetPos.func_177952_p());
                }
            }
            // When a scan finds nothing, the heightmap surface of the column is the fallback.
            if (finalPos == null)
                finalPos = new BlockPos(targetPos.func_177958_n(), worldIn.func_201676_a(Heightmap.Type.WORLD_SURFACE, targetPos.func_177958_n(), targetPos.func_177952_p()), targetPos.func_177952_p());

        }
        // Releases the forced-chunk ticket for the target chunk once the search is over.
        if (worldIn.func_195588_v(targetPos))
            ForgeChunkManager.forceChunk((ServerWorld) worldIn, "stargatefighters", targetPos, chunkPos.field_77276_a, chunkPos.field_77275_b, false, false);

        if (finalPos == null) {
            ((ServerPlayerEntity) getPlayer()).field_71135_a.func_147359_a(new STitlePacket(STitlePacket.Type.ACTIONBAR, new TranslationTextComponent("title.stargatefighters.beamer.fail.teleport").func_240699_a_(TextFormatting.RED)));
        }

        // The chosen position replaces the original target.
        setPos(finalPos);
    }

    /**
     * Returns the delay minus 20, which is 60 with the default 80.
     */
    public int getStartDelay() {
        return teleportDelay - 20;
    }
}
