// Stand-in for Minecraft 1.16.5 / Forge: NetworkHooks, opening container screens with extra data and entity spawn
// packets. Not the real game.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;
import java.util.function.Consumer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new FMLPlayMessages.SpawnEntity(entity);
	}

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
		openGui(player, containerSupplier, buf -> buf.func_179255_a(pos));
	}

	/**
	 * Opens the container on the server for the player, then sends the client the container type, window id, title
	 * and the extra data, from which the client builds its own container and screen.
	 */
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter) {
		if (player.field_70170_p != null && player.field_70170_p.field_72995_K) {
			return;
		}
		if (player.field_71070_bA != null) {
			player.func_71053_j();
		}
		player.func_71117_bO();
		int id = player.getCurrentWindowId();
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		Container c = containerSupplier.createMenu(id, player.field_71071_by, player);
		if (c == null) {
			return;
		}
		player.field_71070_bA = c;
		// Forge also posts a PlayerContainerEvent.Open after this; the stub posts none.
		c.func_75132_a(player);
		byte[] bytes = new byte[extraData.readableBytes()];
		extraData.readBytes(bytes);
		NetworkManager.serverEnd(player).func_179290_a(new FMLPlayMessages.OpenContainer(c.func_216957_a(), id, containerSupplier.func_145748_c_(), bytes));
	}
}
