/*
 * Entity renderer that draws a single shared item entity holding a TRACKER stack in place of the
 * entity, lowered by 4 and scaled by scale, and then lets the Render superclass run. On the first
 * draw, init loads one OBJ model into MODELS. The texture given to the constructor is what
 * func_110775_a returns, while the draw itself binds texture3 before rendering the item.
 */
package ru.pelbevia.stargatefighters.render;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.d33.graphics.model.AdvancedModelLoader;
import ru.d33.graphics.model.IModelCustom;
import ru.pelbevia.stargatefighters.init.InitItems;

public class RenderTracker extends Render
{

    private boolean isInit = false;

    /**
     * Created once at class load and shared by every instance; its world argument is read from
     * Minecraft at that moment.
     */
    private static final EntityItem item = new EntityItem(Minecraft.func_71410_x().field_71441_e, 0.0, 0.0, 0.0, new ItemStack(InitItems.TRACKER));

    private final float scale;

    private ResourceLocation texture;
    private ResourceLocation texture2 = new ResourceLocation("stargatefighters", "textures/blocks/crystals.png");
    private ResourceLocation texture3 = new ResourceLocation("stargatefighters", "textures/blocks/console_atlantis/base.png");

    List<IModelCustom> MODELS = new ArrayList<IModelCustom>();

    public RenderTracker(RenderManager manager, float scale)
    {
        super(manager);
        this.scale = scale;
    }

    public RenderTracker(RenderManager manager, float scale, ResourceLocation textureLoc)
    {
        super(manager);
        // This constructor adds 2, so passing 1 gives a drawn scale of 3.
        this.scale = scale + 2;
        this.setTexture(textureLoc);
    }

    public RenderTracker setTexture(ResourceLocation textureLoc)
    {
        this.texture = textureLoc;
        return this;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }

    /**
     * Each run appends another model, so loading once depends on isInit being set here.
     */
    public void init(){
        MODELS.add(AdvancedModelLoader.loadModel(new ResourceLocation(
                "stargatefighters:models/block/atlantis_console/atlantis_console.obj")));
        isInit = true;

        for(int g = 1; g < 16; g++)
        {
        }
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        if(!this.isInit)
        {
            this.init();
        }

        this.func_110776_a(texture3);
        GL11.glPushMatrix();
            // The downward shift of 4 comes before scaling, so it is in unscaled units.
            GL11.glTranslated(x, y-4, z);
            GL11.glScalef(scale, scale, scale);
            GL11.glRotatef(0f, 3f, 0f, 2f);

            GL11.glPushMatrix();
                // The shared item is drawn at the scaled origin with the entity's yaw and partial
                // tick; the push/pop around it keeps its matrix changes from leaking.
                Minecraft.func_71410_x().func_175598_ae().func_188391_a(item, 0.0, 0.0, 0.0, entityYaw, partialTicks, true);
            GL11.glPopMatrix();

        GL11.glPopMatrix();
        // Runs after the pop, so the superclass sees the matrix as it was on entry.
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }
}
