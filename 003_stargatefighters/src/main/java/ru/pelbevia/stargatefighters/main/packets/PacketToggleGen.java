/*
 * Handles a client request with no payload that toggles the sending player's generator state in
 * the SF_CAP capability. The updated capability NBT is sent back to that player in a
 * CapSyncPacket. The chest item is then swapped between PERSONAL_SHIELD and
 * PERSONAL_SHIELD_ACTIVATED to match the new status. All work is deferred to the server world
 * thread. Toggling and syncing happen first, so the item checks below read the post-toggle status.
 */
package ru.pelbevia.stargatefighters.main.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;
import ru.pelbevia.stargatefighters.utils.SFCapProvider;
import ru.pelbevia.stargatefighters.utils.handlers.PacketHandler;
import ru.pelbevia.stargatefighters.utils.handlers.SoundHandler;
import ru.pelbevia.stargatefighters.utils.intefaces.ISFCap;

public class PacketToggleGen implements IMessage {

    /**
     * The message carries no data and both serialization methods are empty, so the packet's
     * arrival alone is the signal to toggle.
     */
    @Override
    public void fromBytes(ByteBuf buf) {

    }

    @Override
    public void toBytes(ByteBuf buf) {
    }

    public static class Handler implements IMessageHandler<PacketToggleGen, IMessage> {
        @Override
        public IMessage onMessage(final PacketToggleGen message, final MessageContext ctx) {
            // onMessage runs on the network thread, so the work is queued onto the world thread
            // through func_152344_a before the player or inventory is touched; returning null
            // sends no reply.
            FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> this.handle(message, ctx));
            return null;
        }

        private void handle(PacketToggleGen message, MessageContext ctx) {
            EntityPlayerMP playerEntity = ctx.getServerHandler().field_147369_b;

            // Every sending player is expected to carry SF_CAP, because the result is used without
            // a null check.
            ISFCap sfAnc = playerEntity.getCapability(SFCapProvider.SF_CAP, null);
            sfAnc.toggleGen();

            NBTTagCompound tag = sfAnc.getNBTTag();

            // The sync goes out before any item swap, and the tag already holds the toggled state.
            PacketHandler.INSTANCE.sendTo(new CapSyncPacket(tag), playerEntity);

            // Activates only when the chest item is the inactive shield, the toggle left status 1,
            // and the stack's func_77952_i is below its func_77958_k. For example, 10 against 100
            // passes but 100 against 100 does not, so the status can be 1 with no item swap.
            if(playerEntity.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b().equals(InitItems.PERSONAL_SHIELD) && sfAnc.getGenStatus() == 1 && playerEntity.func_184582_a(EntityEquipmentSlot.CHEST).func_77952_i() < playerEntity.func_184582_a(EntityEquipmentSlot.CHEST).func_77958_k())
            {
                AdvancementManager manager = playerEntity.field_70170_p.func_73046_m().func_191949_aK();
                Advancement advancement = manager.func_192778_a(new ResourceLocation("stargatefighters", "activate_personal_shield"));
                // Grants the advancement by completing its criterion named "impossible".
                playerEntity.func_192039_O().func_192750_a(advancement, "impossible");

                // The replacement stack carries over the old stack's func_77952_i value and its
                // func_82833_r name before it replaces the chest slot.
                ItemStack newItem = new ItemStack(InitItems.PERSONAL_SHIELD_ACTIVATED);
                newItem.func_77964_b(playerEntity.func_184582_a(EntityEquipmentSlot.CHEST).func_77952_i());
                newItem.func_151001_c(playerEntity.func_184582_a(EntityEquipmentSlot.CHEST).func_82833_r());
                playerEntity.func_184201_a(EntityEquipmentSlot.CHEST, newItem);

                Main.proxy.playSoundOnPosition(SoundHandler.PERSONAL_SHIELD_ACTIVATED_SOUND, SoundCategory.PLAYERS, playerEntity.func_180425_c().func_177958_n() + 0.5, playerEntity.func_180425_c().func_177956_o(), playerEntity.func_180425_c().func_177952_p() + 0.5, 50f, 1f, 10);

            }

            // This runs after the block above but cannot undo it, because that block fires only at
            // status 1 and this one only at 0. Deactivating has no func_77952_i limit.
            if(playerEntity.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b().equals(InitItems.PERSONAL_SHIELD_ACTIVATED) && sfAnc.getGenStatus() == 0)
            {
                ItemStack newItem = new ItemStack(InitItems.PERSONAL_SHIELD);
                newItem.func_77964_b(playerEntity.func_184582_a(EntityEquipmentSlot.CHEST).func_77952_i());
                newItem.func_151001_c(playerEntity.func_184582_a(EntityEquipmentSlot.CHEST).func_82833_r());
                playerEntity.func_184201_a(EntityEquipmentSlot.CHEST, newItem);

                // This is the same sound event as activation, so both transitions sound alike.
                Main.proxy.playSoundOnPosition(SoundHandler.PERSONAL_SHIELD_ACTIVATED_SOUND, SoundCategory.PLAYERS, playerEntity.func_180425_c().func_177958_n() + 0.5, playerEntity.func_180425_c().func_177956_o(), playerEntity.func_180425_c().func_177952_p() + 0.5, 50f, 1f, 10);
            }
        }
    }
}
