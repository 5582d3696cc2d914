/*
 * Draws the reactor light model, SFModel.NAQUADAH_REACTOR_LIGHTS, offset and turned by the block's
 * field_185512_D value, with a color chosen on each render call. When reactor.isSmooth is set, the
 * color cycles through hues driven by reactor.smoothColor, which advances only while the reactor
 * is active. Otherwise the color is a gray from lightTick, which steps toward 255 when the reactor
 * is active and toward 45 when it is not. Both counters live on the tile entity, are changed here
 * during rendering, and change only while func_147113_T() is false. Light for the model comes from
 * the local player's distance, as in RenderConsole.
 */
package ru.pelbevia.stargatefighters.client.render.tesr;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3d;

import ru.pelbevia.stargatefighters.client.render.SFRenderHelper;
import ru.pelbevia.stargatefighters.common.blocks.BlockReactor;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityReactor;
import ru.pelbevia.stargatefighters.core.SFUtils;

public class RenderReactor extends TileEntityRenderer<TileEntityReactor> {

    public RenderReactor(TileEntityRendererDispatcher dispatcher) {
        super(dispatcher);
    }
    /**
     * A full turn in radians, used to set the three color waves a third of a turn apart.
     */
    double twoPi = 2 * Math.PI;

    /**
     * SOUTH is a small shift with no turn, while WEST and EAST both turn 90 degrees about Y and
     * differ only in their offsets; any other value leaves the matrix unchanged.
     */
    private void sideRotate(TileEntityReactor reactor, MatrixStack matrix) {
        if (reactor.func_195044_w().func_177229_b(BlockReactor.field_185512_D) == Direction.SOUTH) {
            matrix.func_227861_a_(-0.005, 0.0, -0.17);
        }
        if (reactor.func_195044_w().func_177229_b(BlockReactor.field_185512_D) == Direction.WEST) {
            matrix.func_227861_a_(0, 0, 1);
            matrix.func_227863_a_(new Quaternion(0.0F, 90F, 0.0F, true));
        }
        if (reactor.func_195044_w().func_177229_b(BlockReactor.field_185512_D) == Direction.EAST) {
            matrix.func_227861_a_(-0.17, 0, 1.005);
            matrix.func_227863_a_(new Quaternion(0.0F, 90F, 0.0F, true));
        }
    }

    @Override
    public void func_225616_a_(TileEntityReactor reactor, float partialTicks, MatrixStack matrix, IRenderTypeBuffer renderBuffer, int combinedLight, int combinedOverlay) {
        matrix.func_227860_a_();
        sideRotate(reactor, matrix);
        matrix.func_227862_a_(1F, 1F, 1F);
        float red = reactor.lightTick / 255F;
        float green = reactor.lightTick / 255F;
        float blue = reactor.lightTick / 255F;
        if (!Minecraft.func_71410_x().func_147113_T()) {
            // The gray set above is replaced only in this branch; while paused this whole block is
            // skipped, so a smooth reactor is then drawn in the lightTick gray.
            if (reactor.isSmooth) {
                if (reactor.isActive()) {
                    reactor.smoothColor += 0.01;
                }
                // smoothColor runs from 2 up to 14 and is set back to 2 once it reaches 14; at
                // 0.01 per call, one round takes about 1200 active calls.
                if (reactor.smoothColor >= 14F) {
                    reactor.smoothColor = 2F;
                }

                // Three sine waves a third of a turn apart, each mapped from -1..1 to 0..255 and
                // truncated; at smoothColor 2 the channels come out as 243, 23 and 115.
                int redValue = (int)((1 + Math.sin(reactor.smoothColor)) / 2 * 255);
                int greenValue = (int)((1 + Math.sin(reactor.smoothColor + twoPi * 1.0f / 3.0f)) / 2 * 255);
                int blueValue = (int)((1 + Math.sin(reactor.smoothColor + twoPi * 2.0f / 3.0f)) / 2 * 255);

                // Each channel fits in 8 bits, so packing into one int and masking back out
                // returns the same three values, which are then divided down to 0..1.
                int combined =  (redValue << 16) | (greenValue << 8) | (blueValue);

                red = ((combined >> 16) & 0xFF) / 255F;
                green = ((combined >> 8) & 0xFF) / 255F;
                blue = (combined & 0xFF) / 255F;

            } else {
                // Steps of 5. From 45, active calls land on 50, 55, and so on, reaching 255 after
                // 42 calls, and inactive calls walk back down to 45. As in RenderConsole, the gray
                // uses the value from before this step.
                if (!reactor.isActive() && reactor.lightTick > 45) {
                    reactor.lightTick = reactor.lightTick - 5;
                }
                if (reactor.isActive() && reactor.lightTick < 255) {
                    reactor.lightTick = reactor.lightTick + 5;
                }
            }
        }

        SFRenderHelper.renderModel(SFRenderHelper.SFModel.NAQUADAH_REACTOR_LIGHTS, matrix, renderBuffer, getCombinedLight(reactor),
                red, green, blue);
        matrix.func_227865_b_();
    }

    /**
     * Works as RenderConsole.getCombinedLight does: the distance is 0 without a player or
     * position, the constants pair distance 8 with glow 0 and distance 6 with glow 1, and the glow
     * is scaled to 0..15 for both light channels.
     */
    private static int getCombinedLight(TileEntityReactor reactor) {
        double playerDistance = 0.0D;

        ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        BlockPos blockPos = reactor.func_174877_v();

        if (player != null && blockPos != null) {
            Vector3d center = new Vector3d(blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p()).func_72441_c(0.5D, 1.0D, 0.5D);
            Vector3d playerFeet = player.func_213303_ch();

            playerDistance = playerFeet.func_72438_d(center);
        }
        final double DISTANCE_FOR_MIN_GLOW = 8.0D;
        final double DISTANCE_FOR_MAX_GLOW = 6.0D;
        final double MIN_GLOW = 0.0D;
        final double MAX_GLOW = 1.0D;
        // Cчитаем "силу свечения" в зависимости от расстояния
        double glowMultiplier = SFUtils.interpolateWithClipping(playerDistance, DISTANCE_FOR_MIN_GLOW, DISTANCE_FOR_MAX_GLOW, MIN_GLOW, MAX_GLOW);
        // Переводим "силу" в интервал от 0 до 15
        final int SKY_LIGHT_VALUE = (int) (15.0 * glowMultiplier);
        final int BLOCK_LIGHT_VALUE = (int) (15.0 * glowMultiplier);
        // "Запаковываем" числа в "light coordinate"
        int repackedValue = LightTexture.func_228451_a_(BLOCK_LIGHT_VALUE, SKY_LIGHT_VALUE);
        return repackedValue;
    }
}
