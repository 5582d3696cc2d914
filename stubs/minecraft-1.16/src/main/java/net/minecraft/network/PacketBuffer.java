// Stand-in for Minecraft 1.16.5 / Forge: a netty ByteBuf wrapper with game-type read/write helpers. Not the real game.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

public class PacketBuffer extends ByteBuf {
	private final ByteBuf source;

	public PacketBuffer(ByteBuf wrapped) {
		this.source = wrapped;
	}

	public static int func_150790_a(int value) {
		for (int i = 1; i < 5; i++) {
			if ((value & -1 << i * 7) == 0) return i;
		}
		return 5;
	}

	public PacketBuffer func_179250_a(byte[] array) {
		func_150787_b(array.length);
		writeBytes(array);
		return this;
	}

	public byte[] func_179251_a() {
		return func_189425_b(readableBytes());
	}

	public byte[] func_189425_b(int maxLength) {
		int n = func_150792_a();
		if (n > maxLength) throw new RuntimeException("ByteArray with size " + n + " is bigger than allowed " + maxLength);
		byte[] a = new byte[n];
		readBytes(a);
		return a;
	}

	public PacketBuffer func_186875_a(int[] array) {
		func_150787_b(array.length);
		for (int i : array) func_150787_b(i);
		return this;
	}

	public int[] func_186863_b() {
		int[] a = new int[func_150792_a()];
		for (int i = 0; i < a.length; i++) a[i] = func_150792_a();
		return a;
	}

	public PacketBuffer func_179255_a(BlockPos pos) {
		writeLong(pos.func_218275_a());
		return this;
	}

	public BlockPos func_179259_c() {
		return BlockPos.func_218283_e(readLong());
	}

	public PacketBuffer func_179256_a(ITextComponent component) {
		return func_211400_a(ITextComponent.Serializer.func_150696_a(component), 262144);
	}

	public ITextComponent func_179258_d() {
		return ITextComponent.Serializer.func_240643_a_(func_150789_c(262144));
	}

	public <T extends Enum<T>> T func_179257_a(Class<T> enumClass) {
		return enumClass.getEnumConstants()[func_150792_a()];
	}

	public PacketBuffer func_179249_a(Enum<?> value) {
		return func_150787_b(value.ordinal());
	}

	public int func_150792_a() {
		int result = 0;
		int shift = 0;
		byte b;
		do {
			b = readByte();
			result |= (b & 0x7F) << shift;
			shift += 7;
			if (shift > 35) throw new RuntimeException("VarInt too big");
		} while ((b & 0x80) != 0);
		return result;
	}

	public long func_179260_f() {
		long result = 0L;
		int shift = 0;
		byte b;
		do {
			b = readByte();
			result |= (long) (b & 0x7F) << shift;
			shift += 7;
			if (shift > 70) throw new RuntimeException("VarLong too big");
		} while ((b & 0x80) != 0);
		return result;
	}

	public PacketBuffer func_179252_a(UUID id) {
		writeLong(id.getMostSignificantBits());
		writeLong(id.getLeastSignificantBits());
		return this;
	}

	public UUID func_179253_g() {
		return new UUID(readLong(), readLong());
	}

	public PacketBuffer func_150787_b(int value) {
		while ((value & -128) != 0) {
			writeByte(value & 0x7F | 0x80);
			value >>>= 7;
		}
		writeByte(value);
		return this;
	}

	public PacketBuffer func_179254_b(long value) {
		while ((value & -128L) != 0L) {
			writeByte((int) (value & 0x7FL) | 0x80);
			value >>>= 7;
		}
		writeByte((int) value);
		return this;
	}

	/** Writes a compound (or a single 0 byte for null). */
	public PacketBuffer func_150786_a(@Nullable CompoundNBT tag) {
		if (tag == null) {
			writeByte(0);
		} else {
			try {
				CompressedStreamTools.func_74800_a(tag, new ByteBufOutputStream(this));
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
			return CompressedStreamTools.func_74794_a(new ByteBufInputStream(this));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** Item stacks travel as their own NBT form. */
	public PacketBuffer func_150788_a(ItemStack stack) {
		if (stack == null || stack.func_190926_b()) {
			writeBoolean(false);
		} else {
			writeBoolean(true);
			func_150786_a(stack.func_77955_b(new CompoundNBT()));
		}
		return this;
	}

	public ItemStack func_150791_c() {
		if (!readBoolean()) return ItemStack.field_190927_a;
		CompoundNBT tag = func_150793_b();
		return tag == null ? ItemStack.field_190927_a : ItemStack.func_199557_a(tag);
	}

	public String func_218666_n() {
		return func_150789_c(32767);
	}

	public String func_150789_c(int maxLength) {
		int n = func_150792_a();
		if (n > maxLength * 4) throw new RuntimeException("The received encoded string buffer length is longer than maximum allowed (" + n + " > " + maxLength * 4 + ")");
		if (n < 0) throw new RuntimeException("The received encoded string buffer length is less than zero! Weird string!");
		byte[] bytes = new byte[n];
		readBytes(bytes);
		String s = new String(bytes, StandardCharsets.UTF_8);
		if (s.length() > maxLength) throw new RuntimeException("The received string length is longer than maximum allowed (" + s.length() + " > " + maxLength + ")");
		return s;
	}

	public PacketBuffer func_180714_a(String s) {
		return func_211400_a(s, 32767);
	}

	public PacketBuffer func_211400_a(String s, int maxLength) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		if (bytes.length > maxLength) throw new RuntimeException("String too big (was " + bytes.length + " bytes encoded, max " + maxLength + ")");
		func_150787_b(bytes.length);
		writeBytes(bytes);
		return this;
	}

	public ResourceLocation func_192575_l() {
		return new ResourceLocation(func_150789_c(32767));
	}

	public PacketBuffer func_192572_a(ResourceLocation id) {
		return func_180714_a(id.toString());
	}

	// ---- plain ByteBuf delegation ----

	@Override
	public boolean equals(java.lang.Object a0) {
		return source.equals(a0);
	}

	@Override
	public boolean getBoolean(int a0) {
		return source.getBoolean(a0);
	}

	@Override
	public boolean hasArray() {
		return source.hasArray();
	}

	@Override
	public boolean hasMemoryAddress() {
		return source.hasMemoryAddress();
	}

	@Override
	public boolean isDirect() {
		return source.isDirect();
	}

	@Override
	public boolean isReadOnly() {
		return source.isReadOnly();
	}

	@Override
	public boolean isReadable() {
		return source.isReadable();
	}

	@Override
	public boolean isReadable(int a0) {
		return source.isReadable(a0);
	}

	@Override
	public boolean isWritable() {
		return source.isWritable();
	}

	@Override
	public boolean isWritable(int a0) {
		return source.isWritable(a0);
	}

	@Override
	public boolean readBoolean() {
		return source.readBoolean();
	}

	@Override
	public boolean release() {
		return source.release();
	}

	@Override
	public boolean release(int a0) {
		return source.release(a0);
	}

	@Override
	public byte getByte(int a0) {
		return source.getByte(a0);
	}

	@Override
	public byte readByte() {
		return source.readByte();
	}

	@Override
	public byte[] array() {
		return source.array();
	}

	@Override
	public char getChar(int a0) {
		return source.getChar(a0);
	}

	@Override
	public char readChar() {
		return source.readChar();
	}

	@Override
	public double getDouble(int a0) {
		return source.getDouble(a0);
	}

	@Override
	public double readDouble() {
		return source.readDouble();
	}

	@Override
	public float getFloat(int a0) {
		return source.getFloat(a0);
	}

	@Override
	public float readFloat() {
		return source.readFloat();
	}

	@Override
	public int arrayOffset() {
		return source.arrayOffset();
	}

	@Override
	public int bytesBefore(byte a0) {
		return source.bytesBefore(a0);
	}

	@Override
	public int bytesBefore(int a0, byte a1) {
		return source.bytesBefore(a0, a1);
	}

	@Override
	public int bytesBefore(int a0, int a1, byte a2) {
		return source.bytesBefore(a0, a1, a2);
	}

	@Override
	public int capacity() {
		return source.capacity();
	}

	@Override
	public int compareTo(io.netty.buffer.ByteBuf a0) {
		return source.compareTo(a0);
	}

	@Override
	public int ensureWritable(int a0, boolean a1) {
		return source.ensureWritable(a0, a1);
	}

	@Override
	public int forEachByte(int a0, int a1, io.netty.util.ByteProcessor a2) {
		return source.forEachByte(a0, a1, a2);
	}

	@Override
	public int forEachByte(io.netty.util.ByteProcessor a0) {
		return source.forEachByte(a0);
	}

	@Override
	public int forEachByteDesc(int a0, int a1, io.netty.util.ByteProcessor a2) {
		return source.forEachByteDesc(a0, a1, a2);
	}

	@Override
	public int forEachByteDesc(io.netty.util.ByteProcessor a0) {
		return source.forEachByteDesc(a0);
	}

	@Override
	public int getBytes(int a0, java.nio.channels.FileChannel a1, long a2, int a3) throws java.io.IOException {
		return source.getBytes(a0, a1, a2, a3);
	}

	@Override
	public int getBytes(int a0, java.nio.channels.GatheringByteChannel a1, int a2) throws java.io.IOException {
		return source.getBytes(a0, a1, a2);
	}

	@Override
	public int getInt(int a0) {
		return source.getInt(a0);
	}

	@Override
	public int getIntLE(int a0) {
		return source.getIntLE(a0);
	}

	@Override
	public int getMedium(int a0) {
		return source.getMedium(a0);
	}

	@Override
	public int getMediumLE(int a0) {
		return source.getMediumLE(a0);
	}

	@Override
	public int getUnsignedMedium(int a0) {
		return source.getUnsignedMedium(a0);
	}

	@Override
	public int getUnsignedMediumLE(int a0) {
		return source.getUnsignedMediumLE(a0);
	}

	@Override
	public int getUnsignedShort(int a0) {
		return source.getUnsignedShort(a0);
	}

	@Override
	public int getUnsignedShortLE(int a0) {
		return source.getUnsignedShortLE(a0);
	}

	@Override
	public int hashCode() {
		return source.hashCode();
	}

	@Override
	public int indexOf(int a0, int a1, byte a2) {
		return source.indexOf(a0, a1, a2);
	}

	@Override
	public int maxCapacity() {
		return source.maxCapacity();
	}

	@Override
	public int maxWritableBytes() {
		return source.maxWritableBytes();
	}

	@Override
	public int nioBufferCount() {
		return source.nioBufferCount();
	}

	@Override
	public int readBytes(java.nio.channels.FileChannel a0, long a1, int a2) throws java.io.IOException {
		return source.readBytes(a0, a1, a2);
	}

	@Override
	public int readBytes(java.nio.channels.GatheringByteChannel a0, int a1) throws java.io.IOException {
		return source.readBytes(a0, a1);
	}

	@Override
	public int readInt() {
		return source.readInt();
	}

	@Override
	public int readIntLE() {
		return source.readIntLE();
	}

	@Override
	public int readMedium() {
		return source.readMedium();
	}

	@Override
	public int readMediumLE() {
		return source.readMediumLE();
	}

	@Override
	public int readUnsignedMedium() {
		return source.readUnsignedMedium();
	}

	@Override
	public int readUnsignedMediumLE() {
		return source.readUnsignedMediumLE();
	}

	@Override
	public int readUnsignedShort() {
		return source.readUnsignedShort();
	}

	@Override
	public int readUnsignedShortLE() {
		return source.readUnsignedShortLE();
	}

	@Override
	public int readableBytes() {
		return source.readableBytes();
	}

	@Override
	public int readerIndex() {
		return source.readerIndex();
	}

	@Override
	public int setBytes(int a0, java.io.InputStream a1, int a2) throws java.io.IOException {
		return source.setBytes(a0, a1, a2);
	}

	@Override
	public int setBytes(int a0, java.nio.channels.FileChannel a1, long a2, int a3) throws java.io.IOException {
		return source.setBytes(a0, a1, a2, a3);
	}

	@Override
	public int setBytes(int a0, java.nio.channels.ScatteringByteChannel a1, int a2) throws java.io.IOException {
		return source.setBytes(a0, a1, a2);
	}

	@Override
	public int setCharSequence(int a0, java.lang.CharSequence a1, java.nio.charset.Charset a2) {
		return source.setCharSequence(a0, a1, a2);
	}

	@Override
	public int writableBytes() {
		return source.writableBytes();
	}

	@Override
	public int writeBytes(java.io.InputStream a0, int a1) throws java.io.IOException {
		return source.writeBytes(a0, a1);
	}

	@Override
	public int writeBytes(java.nio.channels.FileChannel a0, long a1, int a2) throws java.io.IOException {
		return source.writeBytes(a0, a1, a2);
	}

	@Override
	public int writeBytes(java.nio.channels.ScatteringByteChannel a0, int a1) throws java.io.IOException {
		return source.writeBytes(a0, a1);
	}

	@Override
	public int writeCharSequence(java.lang.CharSequence a0, java.nio.charset.Charset a1) {
		return source.writeCharSequence(a0, a1);
	}

	@Override
	public int writerIndex() {
		return source.writerIndex();
	}

	@Override
	public int refCnt() {
		return source.refCnt();
	}

	@Override
	public io.netty.buffer.ByteBuf asReadOnly() {
		return source.asReadOnly();
	}

	@Override
	public io.netty.buffer.ByteBuf capacity(int a0) {
		return source.capacity(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf clear() {
		return source.clear();
	}

	@Override
	public io.netty.buffer.ByteBuf copy() {
		return source.copy();
	}

	@Override
	public io.netty.buffer.ByteBuf copy(int a0, int a1) {
		return source.copy(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf discardReadBytes() {
		return source.discardReadBytes();
	}

	@Override
	public io.netty.buffer.ByteBuf discardSomeReadBytes() {
		return source.discardSomeReadBytes();
	}

	@Override
	public io.netty.buffer.ByteBuf duplicate() {
		return source.duplicate();
	}

	@Override
	public io.netty.buffer.ByteBuf ensureWritable(int a0) {
		return source.ensureWritable(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf getBytes(int a0, byte[] a1) {
		return source.getBytes(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf getBytes(int a0, byte[] a1, int a2, int a3) {
		return source.getBytes(a0, a1, a2, a3);
	}

	@Override
	public io.netty.buffer.ByteBuf getBytes(int a0, io.netty.buffer.ByteBuf a1) {
		return source.getBytes(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf getBytes(int a0, io.netty.buffer.ByteBuf a1, int a2) {
		return source.getBytes(a0, a1, a2);
	}

	@Override
	public io.netty.buffer.ByteBuf getBytes(int a0, io.netty.buffer.ByteBuf a1, int a2, int a3) {
		return source.getBytes(a0, a1, a2, a3);
	}

	@Override
	public io.netty.buffer.ByteBuf getBytes(int a0, java.io.OutputStream a1, int a2) throws java.io.IOException {
		return source.getBytes(a0, a1, a2);
	}

	@Override
	public io.netty.buffer.ByteBuf getBytes(int a0, java.nio.ByteBuffer a1) {
		return source.getBytes(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf markReaderIndex() {
		return source.markReaderIndex();
	}

	@Override
	public io.netty.buffer.ByteBuf markWriterIndex() {
		return source.markWriterIndex();
	}

	@Override
	public io.netty.buffer.ByteBuf order(java.nio.ByteOrder a0) {
		return source.order(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf readBytes(byte[] a0) {
		return source.readBytes(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf readBytes(byte[] a0, int a1, int a2) {
		return source.readBytes(a0, a1, a2);
	}

	@Override
	public io.netty.buffer.ByteBuf readBytes(int a0) {
		return source.readBytes(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf readBytes(io.netty.buffer.ByteBuf a0) {
		return source.readBytes(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf readBytes(io.netty.buffer.ByteBuf a0, int a1) {
		return source.readBytes(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf readBytes(io.netty.buffer.ByteBuf a0, int a1, int a2) {
		return source.readBytes(a0, a1, a2);
	}

	@Override
	public io.netty.buffer.ByteBuf readBytes(java.io.OutputStream a0, int a1) throws java.io.IOException {
		return source.readBytes(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf readBytes(java.nio.ByteBuffer a0) {
		return source.readBytes(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf readRetainedSlice(int a0) {
		return source.readRetainedSlice(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf readSlice(int a0) {
		return source.readSlice(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf readerIndex(int a0) {
		return source.readerIndex(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf resetReaderIndex() {
		return source.resetReaderIndex();
	}

	@Override
	public io.netty.buffer.ByteBuf resetWriterIndex() {
		return source.resetWriterIndex();
	}

	@Override
	public io.netty.buffer.ByteBuf retain() {
		return source.retain();
	}

	@Override
	public io.netty.buffer.ByteBuf retain(int a0) {
		return source.retain(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf retainedDuplicate() {
		return source.retainedDuplicate();
	}

	@Override
	public io.netty.buffer.ByteBuf retainedSlice() {
		return source.retainedSlice();
	}

	@Override
	public io.netty.buffer.ByteBuf retainedSlice(int a0, int a1) {
		return source.retainedSlice(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf setBoolean(int a0, boolean a1) {
		return source.setBoolean(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf setByte(int a0, int a1) {
		return source.setByte(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf setBytes(int a0, byte[] a1) {
		return source.setBytes(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf setBytes(int a0, byte[] a1, int a2, int a3) {
		return source.setBytes(a0, a1, a2, a3);
	}

	@Override
	public io.netty.buffer.ByteBuf setBytes(int a0, io.netty.buffer.ByteBuf a1) {
		return source.setBytes(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf setBytes(int a0, io.netty.buffer.ByteBuf a1, int a2) {
		return source.setBytes(a0, a1, a2);
	}

	@Override
	public io.netty.buffer.ByteBuf setBytes(int a0, io.netty.buffer.ByteBuf a1, int a2, int a3) {
		return source.setBytes(a0, a1, a2, a3);
	}

	@Override
	public io.netty.buffer.ByteBuf setBytes(int a0, java.nio.ByteBuffer a1) {
		return source.setBytes(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf setChar(int a0, int a1) {
		return source.setChar(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf setDouble(int a0, double a1) {
		return source.setDouble(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf setFloat(int a0, float a1) {
		return source.setFloat(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf setIndex(int a0, int a1) {
		return source.setIndex(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf setInt(int a0, int a1) {
		return source.setInt(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf setIntLE(int a0, int a1) {
		return source.setIntLE(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf setLong(int a0, long a1) {
		return source.setLong(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf setLongLE(int a0, long a1) {
		return source.setLongLE(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf setMedium(int a0, int a1) {
		return source.setMedium(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf setMediumLE(int a0, int a1) {
		return source.setMediumLE(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf setShort(int a0, int a1) {
		return source.setShort(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf setShortLE(int a0, int a1) {
		return source.setShortLE(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf setZero(int a0, int a1) {
		return source.setZero(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf skipBytes(int a0) {
		return source.skipBytes(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf slice() {
		return source.slice();
	}

	@Override
	public io.netty.buffer.ByteBuf slice(int a0, int a1) {
		return source.slice(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf touch() {
		return source.touch();
	}

	@Override
	public io.netty.buffer.ByteBuf touch(java.lang.Object a0) {
		return source.touch(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf unwrap() {
		return source.unwrap();
	}

	@Override
	public io.netty.buffer.ByteBuf writeBoolean(boolean a0) {
		return source.writeBoolean(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf writeByte(int a0) {
		return source.writeByte(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf writeBytes(byte[] a0) {
		return source.writeBytes(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf writeBytes(byte[] a0, int a1, int a2) {
		return source.writeBytes(a0, a1, a2);
	}

	@Override
	public io.netty.buffer.ByteBuf writeBytes(io.netty.buffer.ByteBuf a0) {
		return source.writeBytes(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf writeBytes(io.netty.buffer.ByteBuf a0, int a1) {
		return source.writeBytes(a0, a1);
	}

	@Override
	public io.netty.buffer.ByteBuf writeBytes(io.netty.buffer.ByteBuf a0, int a1, int a2) {
		return source.writeBytes(a0, a1, a2);
	}

	@Override
	public io.netty.buffer.ByteBuf writeBytes(java.nio.ByteBuffer a0) {
		return source.writeBytes(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf writeChar(int a0) {
		return source.writeChar(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf writeDouble(double a0) {
		return source.writeDouble(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf writeFloat(float a0) {
		return source.writeFloat(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf writeInt(int a0) {
		return source.writeInt(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf writeIntLE(int a0) {
		return source.writeIntLE(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf writeLong(long a0) {
		return source.writeLong(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf writeLongLE(long a0) {
		return source.writeLongLE(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf writeMedium(int a0) {
		return source.writeMedium(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf writeMediumLE(int a0) {
		return source.writeMediumLE(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf writeShort(int a0) {
		return source.writeShort(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf writeShortLE(int a0) {
		return source.writeShortLE(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf writeZero(int a0) {
		return source.writeZero(a0);
	}

	@Override
	public io.netty.buffer.ByteBuf writerIndex(int a0) {
		return source.writerIndex(a0);
	}

	@Override
	public io.netty.buffer.ByteBufAllocator alloc() {
		return source.alloc();
	}

	@Override
	public java.lang.CharSequence getCharSequence(int a0, int a1, java.nio.charset.Charset a2) {
		return source.getCharSequence(a0, a1, a2);
	}

	@Override
	public java.lang.CharSequence readCharSequence(int a0, java.nio.charset.Charset a1) {
		return source.readCharSequence(a0, a1);
	}

	@Override
	public java.lang.String toString() {
		return source.toString();
	}

	@Override
	public java.lang.String toString(int a0, int a1, java.nio.charset.Charset a2) {
		return source.toString(a0, a1, a2);
	}

	@Override
	public java.lang.String toString(java.nio.charset.Charset a0) {
		return source.toString(a0);
	}

	@Override
	public java.nio.ByteBuffer internalNioBuffer(int a0, int a1) {
		return source.internalNioBuffer(a0, a1);
	}

	@Override
	public java.nio.ByteBuffer nioBuffer() {
		return source.nioBuffer();
	}

	@Override
	public java.nio.ByteBuffer nioBuffer(int a0, int a1) {
		return source.nioBuffer(a0, a1);
	}

	@Override
	public java.nio.ByteBuffer[] nioBuffers() {
		return source.nioBuffers();
	}

	@Override
	public java.nio.ByteBuffer[] nioBuffers(int a0, int a1) {
		return source.nioBuffers(a0, a1);
	}

	@Override
	public java.nio.ByteOrder order() {
		return source.order();
	}

	@Override
	public long getLong(int a0) {
		return source.getLong(a0);
	}

	@Override
	public long getLongLE(int a0) {
		return source.getLongLE(a0);
	}

	@Override
	public long getUnsignedInt(int a0) {
		return source.getUnsignedInt(a0);
	}

	@Override
	public long getUnsignedIntLE(int a0) {
		return source.getUnsignedIntLE(a0);
	}

	@Override
	public long memoryAddress() {
		return source.memoryAddress();
	}

	@Override
	public long readLong() {
		return source.readLong();
	}

	@Override
	public long readLongLE() {
		return source.readLongLE();
	}

	@Override
	public long readUnsignedInt() {
		return source.readUnsignedInt();
	}

	@Override
	public long readUnsignedIntLE() {
		return source.readUnsignedIntLE();
	}

	@Override
	public short getShort(int a0) {
		return source.getShort(a0);
	}

	@Override
	public short getShortLE(int a0) {
		return source.getShortLE(a0);
	}

	@Override
	public short getUnsignedByte(int a0) {
		return source.getUnsignedByte(a0);
	}

	@Override
	public short readShort() {
		return source.readShort();
	}

	@Override
	public short readShortLE() {
		return source.readShortLE();
	}

	@Override
	public short readUnsignedByte() {
		return source.readUnsignedByte();
	}

}
