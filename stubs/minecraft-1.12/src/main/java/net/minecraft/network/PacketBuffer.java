// Stand-in for Minecraft 1.12.2 / Forge: a packet's bytes with the game's helpers (tags). Not the real game.
package net.minecraft.network;

import java.io.IOException;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.nbt.NBTTagCompound;

public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public PacketBuffer func_150786_a(NBTTagCompound tag) {
		// A boolean flag marks null here, where the real buffer writes a zero byte instead.
		buf.writeBoolean(tag != null);
		try {
			if (tag != null)
				tag.write(new ByteBufOutputStream(buf));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return this;
	}

	public NBTTagCompound func_150793_b() throws IOException {
		return buf.readBoolean() ? NBTTagCompound.read(new ByteBufInputStream(buf)) : null;
	}
}
