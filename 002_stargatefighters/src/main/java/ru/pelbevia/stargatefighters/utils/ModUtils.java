/*
 * Receiver helpers. An item stack maps to a ReceiverLevel, and that level selects a config radius
 * and a fixed divider. The divider scales block offsets down to 2D map coordinates. Two Euclidean
 * distance helpers sit alongside.
 */
package ru.pelbevia.stargatefighters.utils;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;

import ru.pelbevia.stargatefighters.SFConfig;
import ru.pelbevia.stargatefighters.core.init.SFItems;

public class ModUtils {

    /**
     * A null or unmatched level gives radius 0. The other radii are read from SFConfig on each
     * call.
     */
    public static int getDistanceByReceiverLevel(ReceiverLevel level) {
        if(level == null)
            return 0;
        switch (level) {
            case GOLD:
                return SFConfig.goldRadius.get();
            case EMERALD:
                return SFConfig.emeraldRadius.get();
            case DIAMOND:
                return SFConfig.diamondRadius.get();
            case NETHERITE:
                return SFConfig.netheriteRadius.get();
            default:
                return 0;
        }
    }
    /**
     * Compares the stack's item against the four receiver items. Any other item gives null, which
     * both level switches turn into 0.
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
        else
            return null;
    }

    public static int getDividerByReceiverLevel(ReceiverLevel level) {
        if(level == null)
            return 0;
        switch (level) {
            case GOLD:
                return 16;
            case EMERALD:
                return 32;
            case DIAMOND:
                return 128;
            case NETHERITE:
                return 512;
            default:
                return 0;
        }
    }

    /**
     * Only X and Z are used, and integer division truncates toward zero. With GOLD (16) and tile x
     * 100, pos x 140 gives 2, pos x 60 gives -2, and offsets under 16 blocks give 0. A null level
     * makes the divider 0, so the division throws ArithmeticException.
     */
    public static Vector2f convertTo2D(BlockPos tilePos, BlockPos pos, ReceiverLevel receiverLevel) {
        int relatX = tilePos.func_177958_n();
        int relatZ = tilePos.func_177952_p();
        int divider = getDividerByReceiverLevel(receiverLevel);
        int x = (pos.func_177958_n() - relatX) / divider;
        int z = (pos.func_177952_p() - relatZ) / divider;
        return new Vector2f(x, z);
    }

    public static double getDistance(double x1, double y1, double z1, double x2, double y2, double z2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        double dz = z1 - z2;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /**
     * The differences are squared as doubles, so large offsets do not overflow int. For example,
     * (0,0,0) to (3,4,0) gives 5.0.
     */
    public static double getDistance(BlockPos posA, BlockPos posB) {
        double dx = posA.func_177958_n() - posB.func_177958_n();
        double dy = posA.func_177956_o() - posB.func_177956_o();
        double dz = posA.func_177952_p() - posB.func_177952_p();
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
