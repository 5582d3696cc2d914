/*
 * On each server-side world tick, every loaded beacon with levels is checked for empty shield core
 * item entities on the block directly above it. Once such an entity has aged past a threshold that
 * depends on the beacon level, its stack becomes a charged core. Any custom name is kept, and a
 * sound and a particle burst follow.
 */
package ru.pelbevia.stargatefighters.utils;

import java.util.List;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.BeaconTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.pelbevia.stargatefighters.init.SFItems;

/**
 * Registered on both physical sides, so an integrated single-player server also runs this
 * charging.
 */
@Mod.EventBusSubscriber(modid = "stargatefighters", bus = Mod.EventBusSubscriber.Bus.FORGE, value = {Dist.CLIENT, Dist.DEDICATED_SERVER})
public class ServerEvents {
  // Empty shield cores lying on top of an active beacon get charged; higher beacon levels charge faster.
  @SubscribeEvent
  public static void onWorldTick(TickEvent.WorldTickEvent event) {
    if (event.world == null) {
      return;
    }
    // Client worlds return here, which also makes the ServerWorld cast below valid.
    if (event.world.field_72995_K) {
      return;
    }
    for (TileEntity tile : event.world.field_147482_g) {
      if (tile instanceof BeaconTileEntity) {
        BeaconTileEntity beacon = (BeaconTileEntity) tile;
        // Level 0 beacons are skipped, which also keeps 2400 / level below from dividing by zero.
        if (beacon.func_191979_s() == 0) {
          continue;
        }
        int radius = 2;
        // The 2-block box only gathers candidates. The position check below keeps just those on
        // the block above the beacon.
        List<ItemEntity> entityList = event.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(beacon.func_174877_v().func_177958_n() - radius, beacon.func_174877_v().func_177956_o() - radius, beacon.func_174877_v().func_177952_p() - radius, beacon.func_174877_v().func_177958_n() + radius, beacon.func_174877_v().func_177956_o() + radius, beacon.func_174877_v().func_177952_p() + radius));
        if (entityList.isEmpty()) {
          continue;
        }
        for (final ItemEntity item : entityList) {
          if (item.func_92059_d().func_77973_b().equals(SFItems.EMPTY_SHIELD_CORE.get()) && item.func_233580_cy_().equals(beacon.func_174877_v().func_177984_a())) {
            int age = item.serializeNBT().func_74762_e("Age");
            // Age is read from the entity's saved NBT. The threshold is 2400 / levels ticks, for
            // example 2400 at level 1 and 600 at level 4.
            if (age > 2400 / beacon.func_191979_s()) {
              System.out.println("A7");
              ItemStack stack = new ItemStack(SFItems.CHARGED_SHIELD_CORE.get());
              if (item.func_92059_d().func_82837_s()) {
                stack.func_200302_a(item.func_92059_d().func_200301_q());
              }
              // The stack is swapped on the same entity. The charged item no longer matches the
              // empty-core check, so it is not converted again.
              item.func_92058_a(stack);
              event.world.func_184133_a(null, item.func_233580_cy_(), SoundEvents.field_190021_aL, SoundCategory.BLOCKS, 1.0f, 1.0f);
              ((ServerWorld) event.world).func_195598_a(ParticleTypes.field_197623_p, item.func_233580_cy_().func_177958_n(), item.func_233580_cy_().func_177956_o(), item.func_233580_cy_().func_177952_p(), 400, 1.0, 1.0, 1.0, 0.1);
            }
          }
        }
      }
    }
  }
}
