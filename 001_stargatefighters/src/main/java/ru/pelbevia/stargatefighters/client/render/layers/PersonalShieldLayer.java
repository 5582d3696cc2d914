/*
 * Draws a shield model over living entities whose chest item is a personal shield with isActive
 * set in its tag. Each entity has a two-float state kept in a weak map; every render call loads it
 * into animTick and animActive, advances it, and writes it back, so those fields are only scratch
 * space within one call. A nonzero field_70737_aN on the entity, or the flag behind
 * PlayerShieldAnimationAccessor, starts a pulse that raises animTick toward 1 and lets it sink
 * back to 0.2. animTick is used as the model's alpha.
 */
package ru.pelbevia.stargatefighters.client.render.layers;

import java.util.Map;
import java.util.WeakHashMap;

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

import ru.pelbevia.stargatefighters.client.render.entities.interfaces.PlayerShieldAnimationAccessor;
import ru.pelbevia.stargatefighters.core.init.SFItems;

@OnlyIn(Dist.CLIENT)
public class PersonalShieldLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>> extends LayerRenderer<T, M> {
    private static final ResourceLocation PERSONAL_SHIELD = new ResourceLocation("stargatefighters",
            "textures/models/shield.png");
    private final A shieldLayerModel;

    private float animTick = 0.1F;
    private boolean animActive = false;
    /**
     * Keys are held weakly, so an entity's entry goes away once nothing else holds that entity;
     * each value is {animTick, 1 if active else 0}.
     */
    private final Map<T, float[]> animStates = new WeakHashMap<>();

    public PersonalShieldLayer(IEntityRenderer<T, M> renderer, A shieldLayerModel) {
        super(renderer);
        this.shieldLayerModel = shieldLayerModel;
    }

    @Override
    public void func_225628_a_(MatrixStack stack, IRenderTypeBuffer buffer, int light, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        ItemStack itemstack = entity.func_184582_a(EquipmentSlotType.CHEST);
        // Every entity this layer renders must implement PlayerShieldAnimationAccessor, or the
        // cast throws ClassCastException.
        PlayerShieldAnimationAccessor accessor = (PlayerShieldAnimationAccessor) entity;
        // A newly seen entity starts at tick 0.1 and inactive.
        float[] animState = animStates.computeIfAbsent(entity, e -> new float[] {0.1F, 0F});
        animTick = animState[0];
        animActive = animState[1] != 0F;

        if (entity.field_70737_aN != 0) {
            animActive = true;
        }

        // The flag is given false right after it is seen, so setting it once starts one pulse.
        if (entity.func_184212_Q().func_187225_a(accessor.getAnimation())) {
            animActive = true;
            entity.func_184212_Q().func_187227_b(accessor.getAnimation(), false);
        }

        // Draws while pulsing or still fading above 0.2; at 0.2 or below with no pulse, nothing is
        // drawn or advanced, but a pulse flag set above is still saved.
        if (this.shouldRender(itemstack) && (animActive || animTick > 0.2F)) {
            // Steps are 0.01 per render call, not per game tick: from 0.1, about 90 calls reach 1,
            // then about 80 calls bring it back to 0.2.
            if (animTick < 1F && animActive) {
                animTick += 0.01F;
            }
            // Checked after the rise, so the call that reaches 1 also clears the flag and takes
            // the first 0.01 off in the same call.
            if (animTick >= 1F) {
                animActive = false;
            }
            if (animTick > 0.2F && !animActive) {
                animTick -= 0.01F;
            }

            this.func_215332_c().func_217148_a(shieldLayerModel);
            IVertexBuilder ivertexbuilder = ItemRenderer.func_239386_a_(buffer, RenderType.func_228644_e_(PERSONAL_SHIELD), false, false);
            // White color, with animTick as the last value, the alpha.
            this.shieldLayerModel.func_225598_a_(stack, ivertexbuilder, light, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, animTick);
        }
        animState[0] = animTick;
        animState[1] = animActive ? 1F : 0F;
    }

    public boolean shouldRender(ItemStack stack) {
        // A shield never switched on has no tag yet, and is off.
        return stack.func_77973_b() == SFItems.PERSONAL_SHIELD.get() && stack.func_77942_o() && stack.func_77978_p().func_74767_n("isActive");
    }
}
