/*
 * Injected at the start of every item entity tick, this turns an EMPTY_SHIELD_CORE item into a
 * CHARGED_SHIELD_CORE once the shadowed field_70292_b counter passes 2400. It only does so where
 * field_70170_p.field_72995_K is false, and only when the block at landPos, derived from the
 * item's position, matches a specific block whose tile entity is a BeaconTileEntity with a nonzero
 * func_191979_s. The conversion keeps the old stack's tag, then plays a sound and spawns
 * particles.
 */
package ru.pelbevia.stargatefighters.common.mixins;

import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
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
public class ItemEntityMixin{

	@Shadow private int field_70292_b;

	@Inject(at = @At("HEAD"), method = "tick")
	private void tick(CallbackInfo info){
		if(field_70292_b > 2400){
			ItemEntity entityItem = ((ItemEntity) (Object) this);
			BlockPos landPos = entityItem.func_233580_cy_().func_177977_b();
			if(entityItem.func_92059_d().func_77973_b() == SFItems.EMPTY_SHIELD_CORE.get() && !(entityItem.field_70170_p.field_72995_K)){
				if(entityItem.field_70170_p.func_180495_p(landPos).func_203425_a(Blocks.field_150461_bJ)){
					// Each guard returns early and leaves the empty core untouched; the instanceof
					// check also makes the cast on the next line valid.
					if(entityItem.field_70170_p.func_175625_s(landPos) == null) return;
					if(!(entityItem.field_70170_p.func_175625_s(landPos) instanceof BeaconTileEntity)) return;
					if(((BeaconTileEntity)entityItem.field_70170_p.func_175625_s(landPos)).func_191979_s() == 0) return;
					ItemStack stack = new ItemStack((IItemProvider) SFItems.CHARGED_SHIELD_CORE.get());
					// Copies the empty core's tag onto the new stack, then passes 0 to
					// func_196085_b on it before it replaces the entity's item.
					if(entityItem.func_92059_d().func_77942_o()) stack.func_77982_d(entityItem.func_92059_d().func_77978_p());
					stack.func_196085_b(0);
					entityItem.func_92058_a(stack);
					entityItem.field_70170_p.func_184133_a((PlayerEntity)null, entityItem.func_233580_cy_(), SoundEvents.field_190021_aL, SoundCategory.BLOCKS, 1.0F, 1.0F);
					((ServerWorld)entityItem.field_70170_p).func_195598_a(ParticleTypes.field_197623_p, entityItem.func_233580_cy_().func_177958_n(), entityItem.func_233580_cy_().func_177956_o(), entityItem.func_233580_cy_().func_177952_p(), 400, 1, 1, 1,  0.1);
				}
			}
		}
	}

}
