/*
 * Client-to-server packet carrying a single action id as an int. On the server the handler runs on
 * the main thread. For the shield action, it toggles the sender's personal shield if one is worn
 * in the chest slot; other ids do nothing.
 */
package ru.pelbevia.stargatefighters.client.packets;

import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.pelbevia.stargatefighters.common.items.armor.PersonalShield;
import ru.pelbevia.stargatefighters.core.enums.SFAction;
import ru.pelbevia.stargatefighters.core.init.SFItems;

public class C2SAction {
    /**
     * Compared against SFAction entries through the int returned by get().
     */
    public int id;

    public C2SAction(){}

    public C2SAction(int id) {
        this.id = id;
    }

    public static void encode(C2SAction message, PacketBuffer buffer) {
        buffer.writeInt(message.id);
    }

    public static C2SAction decode(PacketBuffer buffer) {
        return new C2SAction(buffer.readInt());
    }

    public static void handle(final C2SAction message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // Deferred to the server thread because it reads and changes player equipment.
        context.enqueueWork(() -> {
            if(message.id == SFAction.ACTIVATE_SHIELD.get()) {
                PlayerEntity player = context.getSender();

                // An empty chest slot leaves nothing to toggle.
                if(!player.func_190630_a(EquipmentSlotType.CHEST)) {
                    return;
                }

                // Only the personal shield item is toggled; any other chest item leaves the packet
                // without effect.
                if (player.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == SFItems.PERSONAL_SHIELD.get()) {
                    ((PersonalShield)player.func_184582_a(EquipmentSlotType.CHEST).func_77973_b()).toggleShield(player);
                }
            }
        });
        // Marked handled at once, before the queued work has run.
        context.setPacketHandled(true);
    }
}
