/*
 * Adds a synced boolean to every player, registered with default false, and clears it on the
 * server after it has stayed true for 10 ticks; getAnimation exposes the parameter so other code
 * can set or read it.
 */
package ru.pelbevia.stargatefighters.common.mixins;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.pelbevia.stargatefighters.client.render.entities.interfaces.PlayerShieldAnimationAccessor;

@Mixin(PlayerEntity.class)
public class PlayerEntityMixin implements PlayerShieldAnimationAccessor {

    private static final DataParameter<Boolean> DATA_PLAYER_SHIELD_ANIMATION = EntityDataManager.func_187226_a(PlayerEntity.class, DataSerializers.field_187198_h);
    /**
     * Per-player countdown, only decremented while the flag is true and restored to 10 when this
     * code clears the flag; a flag cleared elsewhere leaves the count where it stopped.
     */
    private int syncTick = 10;

    @Inject(at = @At("HEAD"), method = "defineSynchedData")
    private void defineSynchedData(CallbackInfo info){

        ((PlayerEntity)(Object)this).func_184212_Q().func_187214_a(DATA_PLAYER_SHIELD_ANIMATION, false);

    }

    @Inject(at = @At("HEAD"), method = "tick")
    private void tick(CallbackInfo info){
        PlayerEntity player = ((PlayerEntity)(Object)this);
        if(!player.field_70170_p.field_72995_K){
            if(player.func_184212_Q().func_187225_a(DATA_PLAYER_SHIELD_ANIMATION)){
                syncTick--;
                // With syncTick at 10, the tenth tick with the flag true brings it to 0, clears
                // the flag and restores 10.
                if(syncTick <= 0){
                    player.func_184212_Q().func_187227_b(DATA_PLAYER_SHIELD_ANIMATION, false);
                    syncTick = 10;
                }
            }
        }

    }

    @Override
    public DataParameter<Boolean> getAnimation(){
        return DATA_PLAYER_SHIELD_ANIMATION;
    }
}
