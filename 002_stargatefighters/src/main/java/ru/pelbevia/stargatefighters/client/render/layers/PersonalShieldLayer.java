/*
 * Draws a translucent shield over living entities that wear the personal shield item in the chest
 * slot, with its alpha fading in and out. Two entity fields set elsewhere start the animation.
 * Each render call then raises animTick towards 1 and lowers it back to 0.2. Drawing stops once
 * animTick is back at 0.2, unless something has retriggered the animation.
 */
package ru.pelbevia.stargatefighters.client.render.layers;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ru.pelbevia.stargatefighters.core.init.SFItems;

@OnlyIn(Dist.CLIENT)
public class PersonalShieldLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>> extends LayerRenderer<T, M>{
    private static final ResourceLocation PERSONAL_SHIELD_ON = new ResourceLocation("stargatefighters", "textures/models/shield_on.png");
    private static final ResourceLocation PERSONAL_SHIELD_OFF = new ResourceLocation("stargatefighters", "textures/models/shield_off.png");
    private static final ResourceLocation PERSONAL_SHIELD = new ResourceLocation("stargatefighters", "textures/models/shield.png");
    private final A shieldLayerModel;
    /**
     * The fade state lives on the layer, not on the entity, so every entity drawn by one renderer
     * shares a single fade.
     */
    private float animTick = 0.1f;
    private boolean animActive = false;

    public PersonalShieldLayer(IEntityRenderer<T, M> renderer, A shieldLayerModel) {
        super(renderer);
        this.shieldLayerModel = shieldLayerModel;
    }

    @Override
    public void func_225628_a_(MatrixStack stack, IRenderTypeBuffer buffer, int light, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        ItemStack itemstack = entity.func_184582_a(EquipmentSlotType.CHEST);
        if (entity.field_70737_aN != 0)
            animActive = true;

        if (entity.field_70133_I)
            animActive = true;
        
        // Cleared after reading so that this trigger is acted on only once.
        entity.field_70133_I = false;

        // Each call moves animTick by 0.01, so from 0.1 it takes about 90 calls to reach 1 and
        // about 80 more to fall back to 0.2; the steps follow render calls, not game ticks.
        if (shouldRender(itemstack) && (animActive || animTick > 0.2f)) {     
            // Fade the shield in up to full opacity, then back out
            if (animTick < 1f && animActive)
                animTick += 0.01f;
            
            // At the peak animActive turns off, and the check below starts the descent in that
            // same call, so 1.0 becomes 0.99.
            if (animTick >= 1f)
                animActive = false;

            if (animTick > 0.2f && !animActive)
                animTick -= 0.01f;

            ResourceLocation texture = PERSONAL_SHIELD;
            this.func_215332_c().func_217148_a(this.shieldLayerModel);
            
            IVertexBuilder ivertexbuilder = ItemRenderer.func_239386_a_(buffer, RenderType.func_228644_e_(texture), false, false);
            // animTick is passed as the alpha component, with a white tint.
            this.shieldLayerModel.func_225598_a_(stack, ivertexbuilder, light, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, this.animTick);
        }
    }

    /**
     * True only for the personal shield item carrying a tag whose "isActive" boolean is set; an
     * item with no tag never renders.
     */
    public boolean shouldRender(ItemStack stack) {
        return stack.func_77973_b() == SFItems.PERSONAL_SHIELD.get() && stack.func_77978_p() != null && stack.func_77978_p().func_74767_n("isActive");
    }
}
