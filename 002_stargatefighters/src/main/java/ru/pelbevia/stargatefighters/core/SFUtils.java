package ru.pelbevia.stargatefighters.core;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector2f;

import ru.pelbevia.stargatefighters.common.SFConfig;
import ru.pelbevia.stargatefighters.core.enums.ReceiverLevel;
import ru.pelbevia.stargatefighters.core.init.SFItems;

public class SFUtils {

    /**
     * A null level, or a level not in the switch, gives radius 0.
     */
    public static int getDistanceByReceiverLevel(ReceiverLevel level) {
        if (level == null)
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
        }
        return 0;
    }

    /**
     * Returns null for any stack that is not one of the four receiver items; callers receive
     * radius 0 and divider 0 for that.
     */
    public static ReceiverLevel getReceiverLevelByStack(ItemStack stack){
        if(stack.func_77973_b().equals(SFItems.GOLD_RECEIVER.get())){
            return ReceiverLevel.GOLD;
        }else if(stack.func_77973_b().equals(SFItems.EMERALD_RECEIVER.get())){
            return ReceiverLevel.EMERALD;
        }else if(stack.func_77973_b().equals(SFItems.DIAMOND_RECEIVER.get())){
            return ReceiverLevel.DIAMOND;
        }else if(stack.func_77973_b().equals(SFItems.NETHERITE_RECEIVER.get())){
            return ReceiverLevel.NETHERITE;
        }

        return null;
    }

    /*
      Функция для интерполяции значения `y` на графике между точками (x1, y1) и (x2, y2) на оси `x`.
      Если значение `x` выходит за пределы границ `x1` и `x2`, значение `y` будет обрезано.
     */
    public static double interpolateWithClipping(double x, double x1, double x2, double y1, double y2) {
        // проверяем, что x1 меньше x2
        if (x1 > x2) {
            // если нет, меняем их местами
            double temp = x1;
            // After the swap, (x1, y1) is always the lower endpoint, so the clipping below works
            // whichever order the points were passed in.
            x1 = x2;
            x2 = temp;

            // меняем местами соответствующие значения y
            temp = y1;
            y1 = y2;
            y2 = temp;
        }

        // проверяем, что x находится в границах x1 и x2
        if (x <= x1) {
            // если x меньше или равно x1, возвращаем значение y1
            return y1;
        } else if (x >= x2) {
            // если x больше или равно x2, возвращаем значение y2
            return y2;
        } else {
            // интерполируем значение y между точками (x1, y1) и (x2, y2)
            double xFraction = (x - x1) / (x2 - x1);
            // Example: x=5 between (0,10) and (10,20) gives fraction 0.5 and result 15. Equal x1
            // and x2 never get here, because x hits one of the clipping branches first.
            return y1 + xFraction * (y2 - y1);
        }
    }

    //Функция для маппинга значения `value` с одного диапазона чисел в другой. value из rangeMin и rangeMax будет отображен на диапазон чисел resultMin и resultMax.
    public static double mapNumber(double value, double rangeMin, double rangeMax, double resultMin, double resultMax) {
        // No clipping here, and equal rangeMin and rangeMax divide by zero. Example: 5 in 0..10
        // mapped to 100..200 gives 150.
        return (value - rangeMin) / (rangeMax - rangeMin) * (resultMax - resultMin) + resultMin;
    }

    /**
     * The divider sets how many blocks collapse into one map unit. A higher receiver level has a
     * larger divider, so it covers a wider area at a coarser scale.
     */
    public static int getDividerByReceiverLevel(ReceiverLevel level){
        if (level == null)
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
        }
        return 0;
    }

    // Функция для расчета значения на выходе компаратора
    public static int calculateComparatorOutput(int itemCount, int maxStackSize) {
        // The result is floor(itemCount / maxStackSize * 14). Example: 32 of 64 gives 7, and a
        // full stack gives 14.
        return MathHelper.func_76141_d((float)itemCount / (float) Math.min(maxStackSize, maxStackSize) * 14.0F);
    }

    public static Vector2f convertTo2D(BlockPos tilePos, BlockPos pos, ReceiverLevel receiverLevel){
        int relatX = tilePos.func_177958_n();
        int relatZ = tilePos.func_177952_p();
        int divider = getDividerByReceiverLevel(receiverLevel);
        // Integer division truncates toward zero, so offsets of -15..15 with the GOLD divider of
        // 16 all map to 0. A null level gives a divider of 0, which throws ArithmeticException.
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

    public static double getDistance(BlockPos posA, BlockPos posB) {
        double dx = posA.func_177958_n() - posB.func_177958_n();
        double dy = posA.func_177956_o() - posB.func_177956_o();
        double dz = posA.func_177952_p() - posB.func_177952_p();
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
