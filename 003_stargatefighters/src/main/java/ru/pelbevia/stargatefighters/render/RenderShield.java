/*
 * Keeps a static list of shield generator tile entities and draws a translucent sphere model
 * around each one, sized by its radius. Other code registers generators through addShield,
 * removeShield and clearShieldsList. renderShield is called with the partial tick; it loads the
 * sphere on first use, prunes the list with pingShields, and then draws every generator whose
 * world reports field_72995_K twice, once with a negated scale and once with a positive one. The
 * list is shared static state with no locking.
 */
package ru.pelbevia.stargatefighters.render;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.d33.graphics.model.AdvancedModelLoader;
import ru.d33.graphics.model.IModelCustom;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityShieldGenerator;
import ru.pelbevia.stargatefighters.utils.handlers.CoordinateHandler;

public class RenderShield {

    private static IModelCustom sphere;

    private static ResourceLocation texture = new ResourceLocation("stargatefighters", "textures/blocks/shield.png");
    /**
     * Insertion-ordered and unchecked for duplicates, so adding the same tile twice makes
     * renderShield draw it twice.
     */
    private static ArrayList<TileEntityShieldGenerator> shields = new ArrayList<TileEntityShieldGenerator>();

    private static ArrayList<ResourceLocation> textureList = new ArrayList<ResourceLocation>();

    public static void clearShieldsList()
    {
        shields.clear();
    }

    public static void addShield(TileEntityShieldGenerator tile)
    {
        shields.add(tile);
    }

    public static void removeShield(TileEntityShieldGenerator tile)
    {
        // ArrayList.remove drops only the first equal entry, so a tile that was added twice stays
        // registered once.
        shields.remove(tile);
    }

    public static boolean containsShield(TileEntityShieldGenerator tile)
    {
        if(shields.contains(tile))
        {
            return true;
        }
        return false;
    }

    /**
     * renderShield calls this once per frame before its loop, because removeIf rebuilds the list
     * in place and must not run while a for-each over shields is open.
     */
    public static void pingShields()
    {
        // Drop generators whose tile entity no longer exists in the world
        shields.removeIf(shield -> shield.func_145831_w().func_175625_s(shield.func_174877_v())==null);
    }

    /**
     * Builds the path list only while it is empty and loads the sphere on every call; renderShield
     * calls it only while sphere is null. Any exception is wrapped unchecked and propagates out of
     * renderShield.
     */
    private static void updateModels()
    {
        try {

            if(textureList.isEmpty())
            {
                // 101 iterations give shield_0.png through shield_100.png.
                for(int i=0;i<101;i++)
                {
                    textureList.add(new ResourceLocation("stargatefighters", "textures/blocks/shield/shield_"+i+".png"));
                }
            }

            sphere = AdvancedModelLoader.loadModel(new ResourceLocation(
                    "stargatefighters:models/block/shield.obj"));

        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void renderShield(EntityPlayer player, float partialTicks) {

        // Lazy load: only the first call with a null sphere pays for loading the model.
        if(sphere == null)
        {
            updateModels();
        }

        if(!shields.isEmpty())
        {
            // The list iterator throws ConcurrentModificationException only between generators, so
            // the matrix stack is balanced when it is caught here; drawing just stops for this
            // frame.
            try
            {
                // Pruning before the for-each keeps removeIf from changing the list mid-iteration.
                pingShields();
                for(TileEntityShieldGenerator shield : shields)
                {
                    // Generators failing this test are skipped but stay registered.
                    if (shield.func_145831_w().field_72995_K)
                    {

                        int x = shield.func_174877_v().func_177958_n();
                        int y = shield.func_174877_v().func_177956_o();
                        int z = shield.func_174877_v().func_177952_p();
                        // Bound once per generator and reused by both passes.
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
                        // Mirrored pass
                        GL11.glPushMatrix();
                        {
                            CoordinateHandler.translateToZeroCoord(partialTicks);
                            GL11.glTranslatef(x, y, z);
                            GL11.glEnable(GL11.GL_BLEND);
                            // shieldStage goes straight into alpha, so its useful range is 0 to 1.
                            GL11.glColor4f(1F, 1F, 1F, shield.shieldStage);

                            // When isGuiChange is set and the client radius differs, this pass
                            // uses shieldRadiusClient with a green colour. The scale is
                            // radius/100, so 250 gives 2.5, and the minus signs mirror the sphere
                            // through its origin on all three axes.
                            if(shield.shieldRadiusClient!=shield.shieldRadius&&shield.isGuiChange)
                            {
                                GL11.glScalef(-shield.shieldRadiusClient/100f, -shield.shieldRadiusClient/100f, -shield.shieldRadiusClient/100f);
                                GL11.glColor4f(0F, 255F, 0F, shield.shieldStage);
                            }
                            else
                            {
                                GL11.glScalef(-shield.shieldRadius/100f, -shield.shieldRadius/100f, -shield.shieldRadius/100f);
                            }

                            // Sets the alpha test threshold to 0.1; it only affects drawing where
                            // GL_ALPHA_TEST is enabled.
                            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                            // The inner push/pop keeps any matrix changes made by renderAll inside
                            // this pass.
                            GL11.glPushMatrix();

                            sphere.renderAll();
                            GL11.glPopMatrix();
                        }
                        GL11.glPopMatrix();
                        // Normal pass
                        GL11.glPushMatrix();
                        {
                            CoordinateHandler.translateToZeroCoord(partialTicks);
                            GL11.glTranslatef(x, y, z);
                            GL11.glEnable(GL11.GL_BLEND);
                            GL11.glColor4f(1F, 1F, 1F, shield.shieldStage);

                            // In this pass both branches scale by shieldRadius; they differ only
                            // in the green colour.
                            if(shield.shieldRadiusClient!=shield.shieldRadius&&shield.isGuiChange)
                            {
                                GL11.glScalef(shield.shieldRadius/100f, shield.shieldRadius/100f, shield.shieldRadius/100f);
                                GL11.glColor4f(0F, 255F, 0F, shield.shieldStage);
                            }
                            else
                            {
                                GL11.glScalef(shield.shieldRadius/100f, shield.shieldRadius/100f, shield.shieldRadius/100f);
                            }
                            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                            GL11.glPushMatrix();
                            sphere.renderAll();
                            GL11.glPopMatrix();
                        }
                        GL11.glPopMatrix();
                    }
                }
            }catch(ConcurrentModificationException e)
            {

            }
        }

    }



}
