// Stand-in for Minecraft 1.16.5 / Forge: a netty ByteBuf wrapper with game-type read/write helpers. Not the real game.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.IOException;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.math.BlockPos;

/**
 * Holds a ByteBuf and passes on only the methods below; the game's class extends ByteBuf itself.
 */
public class PacketBuffer {
	private final ByteBuf source;

	public PacketBuffer(ByteBuf wrapped) {
		this.source = wrapped;
	}

	/** Wraps the same buffer as another PacketBuffer. */
	public PacketBuffer(PacketBuffer wrapped) {
		this.source = wrapped.source;
	}

	public PacketBuffer func_179255_a(BlockPos pos) {
		writeLong(pos.func_218275_a());
		return this;
	}

	public BlockPos func_179259_c() {
		return BlockPos.func_218283_e(readLong());
	}

	/** Writes a compound (or a single 0 byte for null). */
	public PacketBuffer func_150786_a(@Nullable CompoundNBT tag) {
		if (tag == null) {
			writeByte(0);
		} else {
			try {
				CompressedStreamTools.func_74800_a(tag, new ByteBufOutputStream(source));
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		return this;
	}

	@Nullable
	public CompoundNBT func_150793_b() {
		int start = readerIndex();
		byte id = readByte();
		if (id == 0) return null;
		readerIndex(start);
		try {
			// Reads with no size cap, unlike the game's 2 MiB limit, and failures surface as
			// RuntimeException rather than the game's EncoderException.
			return CompressedStreamTools.func_74794_a(new ByteBufInputStream(source));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	// ---- plain ByteBuf delegation ----

	public boolean readBoolean() {
		return source.readBoolean();
	}

	public byte readByte() {
		return source.readByte();
	}

	public void readBytes(byte[] dst) {
		source.readBytes(dst);
	}

	public int readInt() {
		return source.readInt();
	}

	public long readLong() {
		return source.readLong();
	}

	public short readUnsignedByte() {
		return source.readUnsignedByte();
	}

	public int readableBytes() {
		return source.readableBytes();
	}

	public int readerIndex() {
		return source.readerIndex();
	}

	public void readerIndex(int index) {
		source.readerIndex(index);
	}

	public void writeBoolean(boolean value) {
		source.writeBoolean(value);
	}

	public void writeByte(int value) {
		source.writeByte(value);
	}

	public void writeBytes(byte[] src) {
		source.writeBytes(src);
	}

	public void writeInt(int value) {
		source.writeInt(value);
	}

	public void writeLong(long value) {
		source.writeLong(value);
	}
}
