/*
 * Keeps one static, shared list of stargate tile entities whose shields are drawn on the client.
 * Callers register and unregister entries and may read or change the same list through its getter.
 * A ping pass drops entries whose world no longer has a tile entity at their position. Each frame,
 * the render pass draws every active entry as two model states of a technical block, centred on
 * its position and scaled by its shield radius.
 */
package ru.pelbevia.stargatefighters.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.client.model.data.EmptyModelData;

import ru.pelbevia.stargatefighters.blocks.TechnicalBlock;
import ru.pelbevia.stargatefighters.blocks.tiles.TileEntitySG;
import ru.pelbevia.stargatefighters.core.init.SFBlocks;

public class ShieldManager {
    private static ResourceLocation texture = new ResourceLocation("stargatefighters", "textures/blocks/beamer.png");
    /**
     * May hold duplicates, since adding does not check. containsShield matches by block position,
     * but removeShield removes by equals.
     */
    private static ArrayList<TileEntitySG> shields = new ArrayList<>();

    public static void clearShieldsList() {
        shields.clear();
    }

    public static void addShield(TileEntitySG tile) {
        shields.add(tile);
    }

    public static void removeShield(TileEntitySG tile) {
        shields.remove(tile);
    }

    public static boolean containsShield(TileEntitySG tile) {
        for (TileEntitySG shield : shields) {
            if (shield.func_174877_v().equals(tile.func_174877_v())) {
                return true;
            }
        }
        return false;
    }

    public static ArrayList<TileEntitySG> getShieldList() {
        return shields;
    }

    public static void pingShields() {
        if (shields.isEmpty()) return;
        // Removing inside the for-each makes the loop stop after that removal, by exception or by
        // the iterator ending. So each call removes at most one stale entry, and the rest wait for
        // later calls.
        try {
            for (TileEntitySG shield : shields) {
                if (shield.func_145831_w().func_175625_s(shield.func_174877_v()) == null) {
                    shields.remove(shield);
                }
            }
        } catch (ConcurrentModificationException e) {

        }
    }

    @SuppressWarnings("deprecation")
    public static void renderShields(MatrixStack matrixStack) {
        // If the list changes during drawing, the exception caught below ends the pass, and any
        // remaining shields are skipped for this frame.
        try {
            if (!shields.isEmpty()) {
                for (TileEntitySG sg : shields) {
                    // Shields that are not active stay registered but are not drawn.
                    if(!sg.isActive) continue;
                    BlockPos pos = sg.func_174877_v();
                    Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);

                    IRenderTypeBuffer.Impl buffer = Minecraft.func_71410_x().func_228019_au_().func_228487_b_();


                    Vector3d cam = Minecraft.func_71410_x().field_71460_t.func_215316_n().func_216785_c();
                    matrixStack.func_227860_a_();
                    com.mojang.blaze3d.systems.RenderSystem.enableBlend();
                    com.mojang.blaze3d.systems.RenderSystem.color4f(1.0F, 1.0F, 1.0F, 0.01F);
                    // 516 = GL_GREATER
                    com.mojang.blaze3d.systems.RenderSystem.alphaFunc(516, 0.1F);
                    // Subtracting the camera position makes the following block coordinates
                    // relative to the viewer.
                    matrixStack.func_227861_a_(-cam.field_72450_a, -cam.field_72448_b, -cam.field_72449_c);


                    // Centres the model horizontally on the block while keeping its base at the
                    // block's bottom.
                    matrixStack.func_227861_a_(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
                    // The radius is read as a percentage of the model size: a radius of 50 halves
                    // it, and 200 doubles it.
                    matrixStack.func_227862_a_(sg.shieldRadius / 100f, sg.shieldRadius / 100f, sg.shieldRadius / 100f);
                    BlockRendererDispatcher blockRenderer = Minecraft.func_71410_x().func_175602_ab();
                    // Model states 0 and 1 are drawn with the same transform and light, so both
                    // parts of the shield line up.
                    BlockState state = SFBlocks.TECH.get().func_176223_P().func_206870_a(TechnicalBlock.MODEL_PROPERTY, 0);
                    blockRenderer.renderBlock(state, matrixStack, buffer, 800, OverlayTexture.field_229196_a_,  EmptyModelData.INSTANCE);
                    BlockState state1 = SFBlocks.TECH.get().func_176223_P().func_206870_a(TechnicalBlock.MODEL_PROPERTY, 1);
                    blockRenderer.renderBlock(state1, matrixStack, buffer, 800, OverlayTexture.field_229196_a_,  EmptyModelData.INSTANCE);
                    com.mojang.blaze3d.systems.RenderSystem.disableBlend();
                    matrixStack.func_227865_b_();
                    // Each shield's buffered geometry is drawn here, before the next shield starts
                    // with a fresh pose.
                    buffer.func_228461_a_();
                }
            }
        } catch (ConcurrentModificationException e) {

        }
    }
}
