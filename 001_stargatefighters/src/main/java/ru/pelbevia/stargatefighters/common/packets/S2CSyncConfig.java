/*
 * Server-to-client message that carries config values as one compound and, on the client, copies
 * them into the static fields of SyncedConfig.
 */
package ru.pelbevia.stargatefighters.common.packets;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.pelbevia.stargatefighters.client.SyncedConfig;

public class S2CSyncConfig {
    /**
     * May hold any subset of the six keys that handle reads; other keys are carried but ignored.
     */
    public CompoundNBT configValue;

    public S2CSyncConfig(){}

    public S2CSyncConfig(CompoundNBT configValues){
        this.configValue = configValues;
    }

    public static void encode(S2CSyncConfig message, PacketBuffer buffer) {
        (new PacketBuffer(buffer)).func_150786_a(message.configValue);
    }

    public static S2CSyncConfig decode (PacketBuffer buffer) {
        // The buffer layout is the compound alone, since encode writes nothing else.
        return new S2CSyncConfig(new PacketBuffer(buffer).func_150793_b());
    }

    public static void handle(S2CSyncConfig message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {

            // Each value is copied only when its key is present, so a partial compound updates
            // just those fields and leaves the rest at their earlier client values; with a null
            // compound nothing changes.
            if(message.configValue == null) return;
            CompoundNBT nbt = message.configValue;
            if(nbt.func_74764_b("energyPerTeleport")) SyncedConfig.energyPerTeleport = nbt.func_74762_e("energyPerTeleport");
            if(nbt.func_74764_b("goldRadius")) SyncedConfig.goldRadius = nbt.func_74762_e("goldRadius");
            if(nbt.func_74764_b("emeraldRadius")) SyncedConfig.emeraldRadius = nbt.func_74762_e("emeraldRadius");
            if(nbt.func_74764_b("diamondRadius")) SyncedConfig.diamondRadius = nbt.func_74762_e("diamondRadius");
            if(nbt.func_74764_b("netheriteRadius")) SyncedConfig.netheriteRadius = nbt.func_74762_e("netheriteRadius");
            if(nbt.func_74764_b("maxShieldRadius")) SyncedConfig.maxShieldRadius = nbt.func_74762_e("maxShieldRadius");
        });
        context.setPacketHandled(true);
    }
}
