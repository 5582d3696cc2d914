/*
 * Hooks game events for the mod. On the mod bus it registers the loot modifier serializer. The
 * Forge-bus handlers are subscribed only on a dedicated server and drive the personal shield, a
 * chest item whose NBT boolean isActive marks it as on. While active, the shield blocks certain
 * item use, stops knockback, adds a hunger effect when equipped and absorbs damage into item wear.
 * These handlers also push a subset of SFConfig to each joining player and pass biome loading on
 * to EventsHandler.
 */
package ru.pelbevia.stargatefighters.common;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.pelbevia.stargatefighters.client.render.entities.interfaces.PlayerShieldAnimationAccessor;
import ru.pelbevia.stargatefighters.common.packets.S2CSyncConfig;
import ru.pelbevia.stargatefighters.common.packets.handlers.NetworkHandler;
import ru.pelbevia.stargatefighters.core.handlers.EventsHandler;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFSounds;

public class CommonEvents {
    @Mod.EventBusSubscriber(modid = "stargatefighters", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModEventBus{
        @SubscribeEvent
        public static void registerModifierSerializers(final RegistryEvent.Register<GlobalLootModifierSerializer<?>> event){
            // The name pyramid_essence is the type that loot modifier JSON refers to;
            // EssencePyramidModifier.Serializer builds instances from that JSON.
            event.getRegistry().register(new EssencePyramidModifier.Serializer().setRegistryName("stargatefighters", "pyramid_essence"));
        }
    }

    @Mod.EventBusSubscriber(modid = "stargatefighters", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.DEDICATED_SERVER)
    public static class ForgeEventBus{
        @SubscribeEvent
        public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event){
            // Packs six config integers under fixed key names and sends them only to the player
            // who joined.
            CompoundNBT dat = new CompoundNBT();

            dat.func_74768_a("energyPerTeleport",SFConfig.beamerEnergyPerTeleport.get());
            dat.func_74768_a("goldRadius",SFConfig.goldRadius.get());
            dat.func_74768_a("emeraldRadius",SFConfig.emeraldRadius.get());
            dat.func_74768_a("diamondRadius",SFConfig.diamondRadius.get());
            dat.func_74768_a("netheriteRadius",SFConfig.netheriteRadius.get());
            dat.func_74768_a("maxShieldRadius",SFConfig.sgMaxShieldRadius.get());

            NetworkHandler.sendTo(new S2CSyncConfig(dat),(ServerPlayerEntity)event.getPlayer());
        }

        @SubscribeEvent
        public static void onBiomeLoadEvent(BiomeLoadingEvent e){
            EventsHandler.addOres(e);
        }

        @SubscribeEvent
        public static void onUseItemStart(LivingEntityUseItemEvent.Start e){
            // Returns early when the world flag is set, and below for any entity that is not a
            // ServerPlayerEntity.
            if(e.getEntity().field_70170_p.field_72995_K)
                return;

            if(!(e.getEntityLiving() instanceof ServerPlayerEntity))
                return;

            // Items whose queried property is null are never blocked.
            if(e.getItem().func_77973_b().func_219967_s() == null)
                return;

            ServerPlayerEntity player = (ServerPlayerEntity) e.getEntityLiving();

            if(e.getEntityLiving().func_184582_a(EquipmentSlotType.CHEST).func_77973_b() != SFItems.PERSONAL_SHIELD.get())
                return;

            // The first check guards the isActive read, and only an active shield reacts.
            if(e.getEntityLiving().func_184582_a(EquipmentSlotType.CHEST).func_77942_o() && e.getEntityLiving().func_184582_a(EquipmentSlotType.CHEST).func_77978_p().func_74767_n("isActive")){
                PlayerShieldAnimationAccessor anim = (PlayerShieldAnimationAccessor) e.getEntityLiving();
                // Sets the animation data parameter supplied through PlayerShieldAnimationAccessor
                // to true, plays the shield sound at the player's position and cancels the use, so
                // the item is not used while the shield is on.
                player.func_184212_Q().func_187227_b(anim.getAnimation(), true);
                e.getEntity().field_70170_p.func_184133_a(null,e.getEntity().func_233580_cy_(), SFSounds.PERSONAL_SHIELD.get(), SoundCategory.PLAYERS, 1f, 1f);
                e.setCanceled(true);
            }
        }

        @SubscribeEvent
        public static void onLivingEquipmentChangeEvent(LivingEquipmentChangeEvent e){
            // A configured level of -1 turns the effect off entirely.
            if(SFConfig.personalShieldHunger.get() == -1)
                return;

            if(e.getTo().func_77973_b().equals(SFItems.PERSONAL_SHIELD.get()) && e.getTo().func_77942_o() ){
                if(e.getTo().func_77978_p().func_74764_b("isActive") && e.getTo().func_77978_p().func_74767_n("isActive")){
                    LivingEntity player = e.getEntityLiving();
                    // 999999 ticks at 20 per second is about 13.9 hours. The amplifier is the
                    // configured level, and both the ambient and particle flags are false.
                    player.func_195064_c(new EffectInstance(Effects.field_76438_s,999999,SFConfig.personalShieldHunger.get(),false,false));
                }
            }
        }
    @SubscribeEvent
    public static void onLivingKnockback(LivingKnockBackEvent e){
        // Knockback is cancelled only when the chest slot holds the personal shield, its stack has
        // a tag and isActive is true. Every other case returns or falls through unchanged.
        if(!(e.getEntity() instanceof LivingEntity))
            return;

        LivingEntity living = (LivingEntity) e.getEntity();

        if(living.func_190630_a(EquipmentSlotType.CHEST)){
            if(living.func_184582_a(EquipmentSlotType.CHEST).func_77973_b().equals(SFItems.PERSONAL_SHIELD.get())){

                if(!living.func_184582_a(EquipmentSlotType.CHEST).func_77942_o()){
                    return;
                }

                if(!living.func_184582_a(EquipmentSlotType.CHEST).func_77978_p().func_74767_n("isActive")){
                    return;
                }

                e.setCanceled(true);
            }
        }
    }
        @SubscribeEvent
        public static void onHurtEvent(LivingHurtEvent e){
            if(e.getEntity().field_70170_p.field_72995_K)
                return;

            LivingEntity living = e.getEntityLiving();
            if(living.func_190630_a(EquipmentSlotType.CHEST)){
                if(living.func_184582_a(EquipmentSlotType.CHEST).func_77973_b().equals(SFItems.PERSONAL_SHIELD.get())){

                    if(!living.func_184582_a(EquipmentSlotType.CHEST).func_77942_o()){
                        return;
                    }

                    if(!living.func_184582_a(EquipmentSlotType.CHEST).func_77978_p().func_74767_n("isActive")){
                        return;
                    }

                    // This one damage source passes through the shield untouched.
                    if(e.getSource() == DamageSource.field_76380_i)
                        return;

                    ItemStack s = living.func_184582_a(EquipmentSlotType.CHEST);
                    // Damage becomes wear at one point per 5 damage, rounded: 12 damage gives
                    // round(2.4) = 2.
                    int strength = Math.round(e.getAmount()/5);

                    // If the added wear stays under the stack's maximum, the hit is fully
                    // absorbed; otherwise only the overflow, times 5, goes through. E.g. wear 30
                    // of 100 with strength 2 cancels the hit, while wear 99 of 100 leaves (2 + 99
                    // - 100) * 5 = 5 damage.
                    if(strength+s.func_77952_i() < s.func_77958_k()){
                        e.setCanceled(true);
                    } else {
                        e.setAmount( (strength+s.func_77952_i()-s.func_77958_k()) *5);
                    }

                    // Wear is applied after the check. The callback passes the chest slot to the
                    // entity if the stack breaks.
                    s.func_222118_a(strength, living, (entity) -> {
                        entity.func_213361_c(EquipmentSlotType.CHEST);
                    });
                    e.getEntity().field_70170_p.func_184133_a(null,e.getEntity().func_233580_cy_(), SFSounds.PERSONAL_SHIELD.get(), SoundCategory.PLAYERS, 1f, 1f);
                    // The source's entity, when present, is hit back for half the amount left on
                    // the event. That is half the original when the hit was cancelled, otherwise
                    // half the overflow, e.g. 2.5 for 5.
                    if(e.getSource().func_76346_g() != null)
                        e.getSource().func_76346_g().func_70097_a(DamageSource.func_92087_a(living),e.getAmount()/2f);
                }
            }
        }
    }

}
