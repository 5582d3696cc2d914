/*
 * Injects at the start of each item-entity tick to turn a dropped empty shield core into a charged
 * one. The work runs only when the shadowed counter field_70292_b is above 2400 and the world is
 * server-side. The block below the entity must hold a BeaconTileEntity whose func_191979_s() is
 * not 0. The entity's stack is then replaced by a charged core that keeps the old tag and has
 * damage 0, and a sound and 400 particles are emitted at the entity's position.
 */
package ru.pelbevia.stargatefighters.common.mixins;

import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.BeaconTileEntity;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.pelbevia.stargatefighters.core.init.SFItems;

@Mixin(ItemEntity.class)
public class ItemEntityMixin {
    @Shadow private int field_70292_b;

    @Inject(at = @At("HEAD"), method = "tick")
    private void tick(CallbackInfo info) {
        // 1200 * 2 gives 2400, so the check first passes when the counter reaches 2401.
        if (field_70292_b > 1200 * 2) {
            ItemEntity entityItem = (ItemEntity)(Object) this;
            BlockPos landPos =  entityItem.func_233580_cy_().func_177977_b();
            // After conversion the stack is no longer the empty core, so later ticks stop at this
            // check.
            if (entityItem.func_92059_d().func_77973_b() == SFItems.EMPTY_SHIELD_CORE.get()) {
                // The client-side test also guards the later cast of the world to ServerWorld.
                if (!entityItem.field_70170_p.field_72995_K && entityItem.field_70170_p.func_180495_p(landPos).func_177230_c() == Blocks.field_150461_bJ) {
                    if (entityItem.field_70170_p.func_175625_s(landPos) == null) return;
                    // Returning here ends only the injected code; the handler takes no cancellable
                    // callback, so the normal tick still runs.
                    if (!(entityItem.field_70170_p.func_175625_s(landPos) instanceof BeaconTileEntity)) {
                        return;
                    }
                    if(((BeaconTileEntity) entityItem.field_70170_p.func_175625_s(landPos)).func_191979_s() != 0) {
                        ItemStack stack = new ItemStack((IItemProvider) SFItems.CHARGED_SHIELD_CORE.get());
                        // The tag is copied only when the old stack has one.
                        if (entityItem.func_92059_d().func_77942_o()) {
                            stack.func_77982_d(entityItem.func_92059_d().func_77978_p());
                        }
                        stack.func_196085_b(0);
                        entityItem.func_92058_a(stack);
                        entityItem.field_70170_p.func_184133_a(null, entityItem.func_233580_cy_(), SoundEvents.field_190021_aL, SoundCategory.BLOCKS, 1f, 1f);
                        ((ServerWorld) entityItem.field_70170_p).func_195598_a(ParticleTypes.field_197623_p, entityItem.func_233580_cy_().func_177958_n(), entityItem.func_233580_cy_().func_177956_o(), entityItem.func_233580_cy_().func_177952_p(), 400, 1D, 1D, 1D, 0.1D);
                    }
                }
            }
        }
    }
}
