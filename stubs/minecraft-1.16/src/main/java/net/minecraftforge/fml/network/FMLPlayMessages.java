// Stand-in for Minecraft 1.16.5 / Forge: FMLPlayMessages, the Forge play messages for opening a container screen and
// spawning an entity on the client. Not the real game.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;

public class FMLPlayMessages {
	public static class OpenContainer implements IPacket<INetHandler> {
		private final ContainerType<?> type;
		private final int windowId;
		private final ITextComponent name;
		private final byte[] additionalData;

		OpenContainer(ContainerType<?> type, int windowId, ITextComponent name, byte[] additionalData) {
			this.type = type;
			this.windowId = windowId;
			this.name = name;
			this.additionalData = additionalData;
		}

		public PacketBuffer getAdditionalData() {
			return new PacketBuffer(Unpooled.wrappedBuffer(additionalData));
		}

		@Override
		public void func_148837_a(PacketBuffer buf) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void func_148840_b(PacketBuffer buf) {
			// Writes only the extra data; Forge also writes the container type, window id and
			// title.
			buf.writeBytes(additionalData);
		}

		/** On the client: builds the client container from the extra data and opens its registered screen. */
		@Override
		public void func_148833_a(INetHandler handler) {
			Minecraft mc = Minecraft.func_71410_x();
			if (mc == null || mc.field_71439_g == null || type == null) {
				return;
			}
			PlayerEntity player = mc.field_71439_g;
			Container c = type.create(windowId, player.field_71071_by, getAdditionalData());
			if (c == null) {
				return;
			}
			player.field_71070_bA = c;
			ScreenManager.openScreen(type, c, player.field_71071_by, name);
		}
	}

	public static class SpawnEntity implements IPacket<INetHandler> {
		private final Entity entity;

		SpawnEntity(Entity entity) {
			this.entity = entity;
		}

		@Override
		public void func_148837_a(PacketBuffer buf) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void func_148840_b(PacketBuffer buf) {
			// Writes only the entity id; Forge also sends type, UUID, position, rotation and
			// motion.
			buf.writeInt(entity.func_145782_y());
		}

		/** On the client: a new entity of the same type, id and place is added to the client world. */
		@Override
		public void func_148833_a(INetHandler handler) {
			Minecraft mc = Minecraft.func_71410_x();
			ClientWorld world = mc == null ? null : mc.field_71441_e;
			if (world == null) {
				return;
			}
			EntityType<?> type = entity.func_200600_R();
			Entity e = type.func_200721_a(world);
			if (e == null) {
				return;
			}
			e.func_145769_d(entity.func_145782_y());
			e.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), entity.field_70177_z, entity.field_70125_A);
			world.func_217411_a(entity.func_145782_y(), e);
		}
	}
}
