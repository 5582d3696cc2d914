/*
 * Draws the console's light model, turned to match the block's field_185512_D value and tinted a
 * gray whose brightness follows the console's lightTick counter. Each render call, unless
 * Minecraft.func_71410_x().func_147113_T() is true, moves lightTick one step toward 200 when the
 * console is active or toward 80 when it is not. The fade therefore lives in the tile entity and
 * advances once per render call. The light given to the model is not the combinedLight argument
 * but is computed from how far the local player is from the block.
 */
package ru.pelbevia.stargatefighters.client.render.tesr;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3d;

import ru.pelbevia.stargatefighters.client.render.SFRenderHelper;
import ru.pelbevia.stargatefighters.common.blocks.BlockAtlantisConsole;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityConsole;
import ru.pelbevia.stargatefighters.core.SFUtils;

public class RenderConsole extends TileEntityRenderer<TileEntityConsole> {

    public RenderConsole(TileEntityRendererDispatcher dispatcher) {
        super(dispatcher);

    }

    /**
     * Only SOUTH, WEST and EAST change the matrix; any other value leaves it as is. Each case
     * translates and then rotates about Y, so the turned model stays in the block's cell: for
     * SOUTH, a model point (x, z) becomes (1 - x, 1 - z).
     */
    private void rotateAndTranslate(TileEntityConsole reactor, MatrixStack matrix) {
        if (reactor.func_195044_w().func_177229_b(BlockAtlantisConsole.field_185512_D) == Direction.SOUTH) {
            matrix.func_227861_a_(1.0, 0.0, 1.0);
            matrix.func_227863_a_(new Quaternion(0.0F, 180.0F, 0.0F, true));
        }
        if (reactor.func_195044_w().func_177229_b(BlockAtlantisConsole.field_185512_D) == Direction.WEST) {
            matrix.func_227861_a_(0, 0, 1);
            matrix.func_227863_a_(new Quaternion(0.0F, 90F, 0.0F, true));
        }
        if (reactor.func_195044_w().func_177229_b(BlockAtlantisConsole.field_185512_D) == Direction.EAST) {
            matrix.func_227861_a_(1, 0, 0);
            matrix.func_227863_a_(new Quaternion(0.0F, 270F, 0.0F, true));
        }

    }

    @Override
    public void func_225616_a_(TileEntityConsole console, float partialTicks, MatrixStack matrix, IRenderTypeBuffer renderBuffer, int combinedLight, int combinedOverlay) {
        matrix.func_227860_a_();
        rotateAndTranslate(console, matrix);
        // A scale of 1 on every axis leaves the size unchanged.
        matrix.func_227862_a_(1F, 1F, 1F);

        // The color is read before lightTick is stepped below, so each call shows the previous
        // value; at 200 each channel is 200 / 255, about 0.78, and at 80 about 0.31.
        float red = console.lightTick / 255F;
        float green = console.lightTick / 255F;
        float blue = console.lightTick / 255F;

        if (!Minecraft.func_71410_x().func_147113_T()) {
            // The limits only hold from inside the range: a lightTick already below 80 while
            // inactive, or above 200 while active, is left where it is.
            if (!console.isActive() && console.lightTick > 80) {
                console.lightTick--;
            }

            if (console.isActive() && console.lightTick < 200) {
                console.lightTick++;
            }
        }

        SFRenderHelper.renderModel(RenderType.func_228643_e_(), SFRenderHelper.SFModel.CONSOLE_LIGHTS, matrix, renderBuffer,
                getCombinedLight(console),
                red, green, blue);
        matrix.func_227865_b_();
    }

    /**
     * With no player or no position, the distance stays 0. Otherwise it is measured from the
     * player's position vector to the point half a block in on x and z and one block up from the
     * block's corner.
     */
    private static int getCombinedLight(TileEntityConsole console) {
        double playerDistance = 0.0D;

        ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        BlockPos blockPos = console.func_174877_v();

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
        // Block and sky light get the same value.
        final int BLOCK_LIGHT_VALUE = (int) (15.0 * glowMultiplier);
        // "Запаковываем" числа в "light coordinate"
        int repackedValue = LightTexture.func_228451_a_(BLOCK_LIGHT_VALUE, SKY_LIGHT_VALUE);
        return repackedValue;
    }
}
