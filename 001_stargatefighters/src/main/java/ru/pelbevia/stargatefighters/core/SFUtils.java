/*
 * Stateless helpers for receiver and teleport code: mapping a receiver tier to a scan radius or a
 * map scale, projecting and rotating positions onto a 2D map, clamped and unclamped linear
 * mapping, distances, chunk forcing through Forge's chunk manager, and horizontal pushes on
 * entities. convertTo2D takes its scale from getDividerByReceiverLevel. The chunk helpers cast the
 * world to a server world, so they need one.
 */
package ru.pelbevia.stargatefighters.core;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.world.ForgeChunkManager;

import ru.pelbevia.stargatefighters.client.SyncedConfig;
import ru.pelbevia.stargatefighters.common.SFConfig;
import ru.pelbevia.stargatefighters.core.enums.ReceiverLevel;
import ru.pelbevia.stargatefighters.core.init.SFItems;

public class SFUtils {

    /**
     * Returns the radius configured for the tier. It reads the client-side synced copy when remote
     * is true and the server config otherwise; a null tier returns 0.
     */
    public static int getDistanceByReceiverLevel(ReceiverLevel receiverLevel, boolean remote) {
        int distance = 0;
        if (receiverLevel != null) {
            switch (receiverLevel) {
                case GOLD:
                    distance = remote ? SyncedConfig.goldRadius : SFConfig.goldRadius.get();
                    break;
                case EMERALD:
                    distance = remote ? SyncedConfig.emeraldRadius : SFConfig.emeraldRadius.get();
                    break;
                case DIAMOND:
                    distance = remote ? SyncedConfig.diamondRadius : SFConfig.diamondRadius.get();
                    break;
                case NETHERITE:
                    distance = remote ? SyncedConfig.netheriteRadius : SFConfig.netheriteRadius.get();
                    break;
            }
        }
        return distance;
    }

    /**
     * Blocks per map unit for each tier, from 16 for GOLD up to 512 for NETHERITE. A null tier
     * returns 0, and convertTo2D then divides by zero and throws ArithmeticException.
     */
    public static int getDividerByReceiverLevel(ReceiverLevel receiverLevel) {
        int distance = 0;
        if (receiverLevel != null) {
            switch (receiverLevel) {
                case GOLD:
                    distance = 16;
                    break;
                case EMERALD:
                    distance = 32;
                    break;
                case DIAMOND:
                    distance = 128;
                    break;
                case NETHERITE:
                    distance = 512;
                    break;
            }
        }
        return distance;
    }

    public static double[] rotate(int cx, int cy, float x, float z, int angleInDegrees) {
        // Uses 360 minus the angle, so the point turns the opposite way to a counterclockwise
        // rotation. For example, angle 90 about centre (0,0) sends (1,0) to about (0,-1).
        double radians = Math.toRadians(360-angleInDegrees);
        double cos = Math.cos(radians), sin = Math.sin(radians);

        return new double[]{cx + (x - cx) * cos - (z - cy) * sin, cy + (x - cx) * sin +(z - cy) * cos};

    }

    /**
     * Compares the stack's item with the four receiver items in turn; any other item gives null.
     */
    public static ReceiverLevel getReceiverLevelByStack(ItemStack stack) {
        if (stack.func_77973_b().equals(SFItems.GOLD_RECEIVER.get()))
            return ReceiverLevel.GOLD;
        if (stack.func_77973_b().equals(SFItems.EMERALD_RECEIVER.get()))
            return ReceiverLevel.EMERALD;
        if (stack.func_77973_b().equals(SFItems.DIAMOND_RECEIVER.get()))
            return ReceiverLevel.DIAMOND;
        if (stack.func_77973_b().equals(SFItems.NETHERITE_RECEIVER.get()))
            return ReceiverLevel.NETHERITE;
        return null;
    }

    static public double interpolateWithClipping(double input, double inMin, double inMax, double outMin, double outMax) {
        // Swapping both ranges together keeps the same mapping and lets the checks below assume
        // inMin <= inMax.
        if(inMin > inMax) {
            double temp = inMin; inMin = inMax; inMax = temp;
            temp = outMin; outMin = outMax; outMax = temp;
        }

        if(input <= inMin) {
            return outMin;
        }

        if(input >= inMax) {
            return outMax;
        }

        // Example: input 5 with input range 0..10 and output range 0..100 gives scale 0.5 and
        // result 50. Input 15 is clipped to 100.
        double scale = (input - inMin) / (inMax - inMin);

        return outMin + scale * (outMax - outMin);
    }

    /**
     * The same linear mapping without clipping, so values outside the input range extrapolate: 15
     * on 0..10 mapped to 0..100 gives 150.
     */
    static public double mapNumber(double num, double in_min, double in_max, double out_min, double out_max) {
        return (num - in_min) / (in_max - in_min) * (out_max - out_min)
                + out_min;
    }

    /**
     * Adds a forced-chunk ticket for the mod id, owned by the block position; withEntities makes
     * the ticket ticking.
     */
    public static void loadChunk(ChunkPos pos, World level, BlockPos tile, boolean withEntities) {
        ForgeChunkManager.forceChunk((ServerWorld)level, "stargatefighters", tile, pos.field_77276_a, pos.field_77275_b, true, withEntities);
    }

    public static void loadChunk(ChunkPos pos, World level, Entity tile, boolean withEntities) {
        ForgeChunkManager.forceChunk((ServerWorld)level, "stargatefighters", tile, pos.field_77276_a, pos.field_77275_b, true, withEntities);
    }

    /**
     * Removes the forced-chunk ticket owned by this block position, passing ticking false. The
     * owner must be the same one given to loadChunk.
     */
    public static void unloadChunk(ChunkPos pos, World level, BlockPos tile) {
        ForgeChunkManager.forceChunk((ServerWorld)level, "stargatefighters", tile, pos.field_77276_a, pos.field_77275_b, false, false);
    }

    public static void unloadChunk(ChunkPos pos, World level, Entity tile) {
        ForgeChunkManager.forceChunk((ServerWorld)level, "stargatefighters", tile, pos.field_77276_a, pos.field_77275_b, false, false);
    }

    /**
     * Accepts positions whose absolute x and z have at most four digits and whose y has at most
     * three characters, with the minus sign counting for negative y. For example, x 12345 fails, y
     * -99 passes and y -100 fails.
     */
    public static boolean isCoordsValid(BlockPos pos) {
        int x = Math.abs(pos.func_177958_n());
        int y = pos.func_177956_o();
        int z = Math.abs(pos.func_177952_p());

        if (String.valueOf(x).length() > 4 || String.valueOf(y).length() > 3 || String.valueOf(z).length() > 4) {
            return false;
        } else return true;
    }

    public static Vector2f convertTo2D(BlockPos tilePos, BlockPos pos, ReceiverLevel receiverLevel) {
        int relatX = tilePos.func_177958_n();
        int relatZ = tilePos.func_177952_p();
        int divider = getDividerByReceiverLevel(receiverLevel);
        // Integer division truncates toward zero. With the tile at x 100 and GOLD's 16, a target
        // at x 180 gives 80/16 = 5, while an offset of -20 gives -1 rather than -2.
        int x = (pos.func_177958_n() - relatX) / divider ;
        int z = (pos.func_177952_p() - relatZ) / divider ;
        return new Vector2f(x, z);

    }

    public static double getDistance(double x1, double y1, double z1, double x2, double y2, double z2){
        double dX = (x1 - x2);
        double dY = (y1 - y2);
        double dZ = (z1 - z2);

        return Math.sqrt(dX * dX + dY * dY + dZ * dZ);
    }

    public static double getDistance(BlockPos posA, BlockPos posB){
        double dX = (posA.func_177958_n() - posB.func_177958_n());
        double dY = (posA.func_177956_o() - posB.func_177956_o());
        double dZ = (posA.func_177952_p() - posB.func_177952_p());
        return Math.sqrt(dX * dX + dY * dY + dZ * dZ);
    }

    public static double getDistance(Vector3d posA, Vector3d posB){
        double dX = (posA.field_72450_a - posB.field_72450_a);
        double dY = (posA.field_72448_b - posB.field_72448_b);
        double dZ = (posA.field_72449_c - posB.field_72449_c);
        return Math.sqrt(dX * dX + dY * dY + dZ * dZ);
    }

    public static void pushTo(Entity srcEntity, BlockPos dstPos) {
        double dX = srcEntity.func_226277_ct_() - dstPos.func_177958_n();
        double dZ = srcEntity.func_226281_cx_() - dstPos.func_177952_p();
        // Angle of the vector from dstPos to the entity in the X-Z plane, taken as atan2(dZ, dX).
        double angle = MathHelper.func_181159_b(dZ, dX);
        // Speed is the reciprocal of the distance from dstPos to the entity's block position. An
        // entity 4 blocks away gets 0.25, and farther entities move more slowly.
        double velocity = 1 / getDistance(dstPos, srcEntity.func_233580_cy_());
        // Sets horizontal motion along that angle, pointing from dstPos toward the entity, and
        // zeroes vertical motion.
        srcEntity.func_213293_j(MathHelper.func_76134_b((float)angle) * (velocity), 0, MathHelper.func_76126_a((float)angle) * (velocity));
    }

    public static void pushTo(Entity srcEntity, Vector3d dstVector) {
        double dX = srcEntity.func_226277_ct_() - dstVector.field_72450_a;
        double dZ = srcEntity.func_226281_cx_() - dstVector.field_72449_c;
        double angle = MathHelper.func_181159_b(dZ, dX);
        double velocity = 1 / getDistance(dstVector.field_72450_a, dstVector.field_72448_b, dstVector.field_72449_c, srcEntity.func_226277_ct_(), srcEntity.func_226278_cu_(), srcEntity.func_226281_cx_());
        // The components are negated, so the motion points from the entity toward dstVector. Speed
        // here uses the entity's exact coordinates, including y.
        srcEntity.func_213293_j(-(MathHelper.func_76134_b((float)angle) * (velocity)), 0, -(MathHelper.func_76126_a((float)angle) * (velocity)));
    }
}
