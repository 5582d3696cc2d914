/*
 * Server-side Forge event handlers for the personal shield and for beacon charging. A player
 * wearing the personal shield chestpiece with isActive set to true in its tag cannot start eating
 * food; the shield sound plays and the use is cancelled. Hurt events against that player, except
 * void damage, are cancelled too: the chestpiece loses durability instead, and any attacking
 * entity takes half the damage. Each server world tick also scans loaded beacons that have a
 * pyramid, and turns an empty shield core that has lain on top long enough into a charged core.
 */
package ru.pelbevia.stargatefighters.common;

import java.util.List;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.BeaconTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFSounds;

/**
 * Registered on the Forge bus only in the dedicated server distribution; all handlers are static
 * and share no state.
 */
@Mod.EventBusSubscriber(modid = "stargatefighters", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.DEDICATED_SERVER)
public class CommonEvents {


    /**
     * Each check returns early, so the use is cancelled only when a player starts eating food
     * while wearing an active personal shield.
     */
    @SubscribeEvent
    public static void onUseItemStart(LivingEntityUseItemEvent.Start event) {
        if (!(event.getEntity() instanceof PlayerEntity))
            return;

        // Только для съедобных предметов
        if (event.getItem().func_77973_b().func_219967_s() == null)
            return;

        PlayerEntity player = (PlayerEntity) event.getEntity();

        // The chest slot is read again for every check; the tag check must come before reading
        // isActive, because an untagged stack returns no tag compound.
        if (player.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() != SFItems.PERSONAL_SHIELD.get())
            return;

        if (!player.func_184582_a(EquipmentSlotType.CHEST).func_77942_o())
            return;

        if (!player.func_184582_a(EquipmentSlotType.CHEST).func_77978_p().func_74767_n("isActive"))
            return;

        player.field_70133_I = true;

        event.getEntity().field_70170_p.func_184133_a(null, event.getEntity().func_233580_cy_(), SFSounds.PERSONAL_SHIELD.get(), SoundCategory.PLAYERS, 1.0f, 1.0f);

        // Cancelling the start event stops the food use from beginning while the shield is active.
        event.setCanceled(true);
    }

    /**
     * Acts only on the logical server, and repeats the player, chest slot, item and isActive tag
     * checks of the food handler.
     */
    @SubscribeEvent
    public static void onHurtEvent(LivingHurtEvent event) {

        if (event.getEntity().field_70170_p.field_72995_K) return;

        if (!(event.getEntityLiving() instanceof PlayerEntity))
            return;

        PlayerEntity player = (PlayerEntity) event.getEntityLiving();

        if (!player.func_190630_a(EquipmentSlotType.CHEST))
            return;

        if (!player.func_184582_a(EquipmentSlotType.CHEST).func_77973_b().equals(SFItems.PERSONAL_SHIELD.get()))
            return;

        if (!player.func_184582_a(EquipmentSlotType.CHEST).func_77942_o())
            return;

        if (!player.func_184582_a(EquipmentSlotType.CHEST).func_77978_p().func_74767_n("isActive"))
            return;

        // урон от пустоты щит не блокирует
        if (event.getSource() == DamageSource.field_76380_i)
            return;

        event.setCanceled(true);
        // Durability cost is a fifth of the damage, rounded: a 12-damage hit costs 2.4, rounded to
        // 2, while a 2-damage hit rounds to 0 and is raised to 1, so every blocked hit costs at
        // least one point.
        int damage = Math.round(event.getAmount() / 5);
        if (damage == 0)
            damage += 1;
        // If this damage breaks the chestpiece, the callback plays the chest slot break animation
        // for the player.
        player.func_184582_a(EquipmentSlotType.CHEST).
                func_222118_a(damage, player, consumer ->  consumer.func_213361_c(EquipmentSlotType.CHEST));

        event.getEntity().field_70170_p.func_184133_a(null, event.getEntity().func_233580_cy_(), SFSounds.PERSONAL_SHIELD.get(), SoundCategory.PLAYERS, 1.0f, 1.0f);

        // Only sources with an attacking entity are reflected, using the same source at half the
        // original amount, so a 12-damage hit returns 6; damage with no such entity is just
        // absorbed.
        if (event.getSource().func_76346_g() != null) {
            event.getSource().func_76346_g().func_70097_a(event.getSource(), event.getAmount() / 2);
        }
    }

    /**
     * The tick phase is not checked, so the scan runs at both the start and the end of each server
     * world tick.
     */
    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.world == null) return;
        if (event.world.field_72995_K) return;

        for (TileEntity tile : event.world.field_147482_g) {

            // Нас интересуют только биконы
            if (!(tile instanceof BeaconTileEntity)) continue;
            BeaconTileEntity beacon = (BeaconTileEntity) tile;

            // Если уровень пирамиды 0, то зарядка не требуется
            if (beacon.func_191979_s() == 0) continue;

            // радиус в кубе для подсчета сущностей которые попали под излучение
            int radius = 2;

            // Collects item entities touching a cube that reaches two blocks each way from the
            // beacon's block corner; the position check below narrows this to the block directly
            // above the beacon.
            List<ItemEntity> entityList = event.world.<ItemEntity>func_217357_a(ItemEntity.class,
                    new AxisAlignedBB(beacon.func_174877_v().func_177958_n() - radius, beacon.func_174877_v().func_177956_o() - radius, beacon.func_174877_v().func_177952_p() - radius,
                            beacon.func_174877_v().func_177958_n() + radius, beacon.func_174877_v().func_177956_o() + radius, beacon.func_174877_v().func_177952_p() + radius));

            // Если рядом с биконом есть предметы
            if (!entityList.isEmpty()) {
                for (ItemEntity item : entityList) {

                    // Если это пустое ядро и оно лежит прямо на биконе
                    if (item.func_92059_d().func_77973_b().equals(SFItems.EMPTY_SHIELD_CORE.get())) {

                        if (!item.func_233580_cy_().equals(beacon.func_174877_v().func_177984_a())) continue;

                        // Age is read from the entity's freshly serialised NBT, which counts the
                        // ticks it has existed.
                        int age = item.serializeNBT().func_74762_e("Age");

                        // если время лежания предмета > лимита времени / кол-во уровней пирамиды,
                        // то зарядка окончена заменой ядра на заполненное и звуком
                        if (age > (2400 / beacon.func_191979_s())) {
                            // With a level 4 pyramid the core must lie more than 2400 / 4 = 600
                            // ticks; level 3 gives 800 by integer division. The charged core
                            // replaces the stack and keeps the empty core's custom name if it had
                            // one.
                            ItemStack stack = new ItemStack(SFItems.CHARGED_SHIELD_CORE.get());
                            if(item.func_92059_d().func_82837_s()){
                                stack.func_200302_a(item.func_92059_d().func_200301_q());
                            }
                            item.func_92058_a(stack);
                            event.world.func_184133_a(null, item.func_233580_cy_(), SoundEvents.field_190021_aL, SoundCategory.BLOCKS, 1.0f, 1.0f);

                            // частицы вокруг заряженного ядра для красоты
                            ((ServerWorld) event.world).func_195598_a(ParticleTypes.field_197623_p, item.func_233580_cy_().func_177958_n(), item.func_233580_cy_().func_177956_o(), item.func_233580_cy_().func_177952_p(), 400, 1.0, 1.0, 1.0, 0.1);
                        }
                    }
                }
            }
        }
    }
}
