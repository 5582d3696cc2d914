/*
 * Keeps a client-side static list of TileEntitySG shields and draws each active one as a scaled
 * model centred on its block. Callers fill the list through the add, remove and clear methods.
 * pingShields drops entries whose position no longer holds a tile entity in the tile's world, and
 * renderShields walks the same list on each call. Both loops swallow
 * ConcurrentModificationException, so a pass that meets a change to the list just stops early.
 */
package ru.pelbevia.stargatefighters.client.render;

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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.model.data.EmptyModelData;

import ru.pelbevia.stargatefighters.common.blocks.TechnicalBlock;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntitySG;
import ru.pelbevia.stargatefighters.core.init.SFBlocks;

@OnlyIn(Dist.CLIENT)
public class ShieldManager {

    private static ResourceLocation SHIELD = new ResourceLocation("stargatefighters", "textures/blocks/beamer.png");

    /**
     * Shared by every method here and handed out directly by getShieldList; addShield does not
     * check for duplicates.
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

    /**
     * Matches by BlockPos equality, whereas removeShield relies on List.remove and so on the
     * tile's own equals.
     */
    public static boolean containsShield(TileEntitySG tile) {
        for (TileEntitySG shield : shields) {
            if (shield.func_174877_v().equals(tile.func_174877_v()))
                return true;
        }
        return false;
    }

    /**
     * Returns the live list itself, so changes a caller makes affect what is pinged and rendered.
     */
    public static ArrayList<TileEntitySG> getShieldList() {
        return shields;
    }

    public static void pingShields() {
        if (shields.isEmpty())
            return;
    
        try {
            for (TileEntitySG shield : shields) {
                // A removal inside this for-each can make the iterator throw on its next step; the
                // catch below then ends the pass, and later entries wait for a later call.
                if (shield.func_145831_w().func_175625_s(shield.func_174877_v()) == null)
                    shields.remove(shield);
            }
        }
        catch(ConcurrentModificationException e) {}
    }

    public static void renderShields(MatrixStack matrixStack) {
        try {
            if (!shields.isEmpty()) {
                for (TileEntitySG sg : shields) {
                    // Inactive shields stay registered but are skipped.
                    if (!sg.isActive)
                        continue;

                    BlockPos pos = sg.func_174877_v();

                    Minecraft.func_71410_x().func_110434_K().func_110577_a(ShieldManager.SHIELD);
    
                    IRenderTypeBuffer.Impl buffer = Minecraft.func_71410_x().func_228019_au_().func_228487_b_();
    
                    Vector3d cam = Minecraft.func_71410_x().field_71460_t.func_215316_n().func_216785_c();
    
                    matrixStack.func_227860_a_();
                    matrixStack.func_227861_a_(-cam.field_72450_a, -cam.field_72448_b, -cam.field_72449_c);   
                    // The model origin lands at the horizontal centre of the block's lower face,
                    // relative to the camera; a block at (10, 64, -3) gives (10.5, 64, -2.5) minus
                    // the camera position, and a shieldRadius of 250 then scales it by 2.5 on
                    // every axis.
                    matrixStack.func_227861_a_(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p()+ 0.5);                    
                    // The shield models are scaled by the radius given in hundredths
                    matrixStack.func_227862_a_(sg.shieldRadius / 100.0f, sg.shieldRadius / 100.0f, sg.shieldRadius / 100.0f);
    
                    BlockRendererDispatcher blockRenderer = Minecraft.func_71410_x().func_175602_ab();
    
                    // The shield is drawn as two models of the TECH block, chosen by
                    // MODEL_PROPERTY 0 and 1, both under the same transform.
                    BlockState modelState0 = SFBlocks.TECH.get().func_176223_P().func_206870_a(TechnicalBlock.MODEL_PROPERTY, 0);
                    blockRenderer.renderBlock(modelState0, matrixStack, buffer, 800, OverlayTexture.field_229196_a_, EmptyModelData.INSTANCE);
    
                    BlockState modelState1 = SFBlocks.TECH.get().func_176223_P().func_206870_a(TechnicalBlock.MODEL_PROPERTY, 1);
                    blockRenderer.renderBlock(modelState1, matrixStack, buffer, 800, OverlayTexture.field_229196_a_, EmptyModelData.INSTANCE);
                    
                    // Restores the transform saved before the translations, so each shield starts
                    // from the caller's matrix instead of stacking offsets.
                    matrixStack.func_227865_b_();    
                    buffer.func_228461_a_();
                }
            } 
        } catch (ConcurrentModificationException e) {
        }
    }
}
