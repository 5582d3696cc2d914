// Stand-in for Minecraft 1.16.5 / Forge: DataSerializers, the serializers of synced entity values. Not the real game.
package net.minecraft.network.datasync;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class DataSerializers {
	public static final IDataSerializer<Byte> field_187191_a = new IDataSerializer<Byte>() {
		public void func_187160_a(PacketBuffer buf, Byte value) {
			buf.writeByte(value);
		}

		public Byte func_187159_a(PacketBuffer buf) {
			return buf.readByte();
		}

		public Byte func_192717_a(Byte value) {
			return value;
		}
	};
	public static final IDataSerializer<Integer> field_187192_b = new IDataSerializer<Integer>() {
		public void func_187160_a(PacketBuffer buf, Integer value) {
			buf.func_150787_b(value);
		}

		public Integer func_187159_a(PacketBuffer buf) {
			return buf.func_150792_a();
		}

		public Integer func_192717_a(Integer value) {
			return value;
		}
	};
	public static final IDataSerializer<Float> field_187193_c = new IDataSerializer<Float>() {
		public void func_187160_a(PacketBuffer buf, Float value) {
			buf.writeFloat(value);
		}

		public Float func_187159_a(PacketBuffer buf) {
			return buf.readFloat();
		}

		public Float func_192717_a(Float value) {
			return value;
		}
	};
	public static final IDataSerializer<Boolean> field_187198_h = new IDataSerializer<Boolean>() {
		public void func_187160_a(PacketBuffer buf, Boolean value) {
			buf.writeBoolean(value);
		}

		public Boolean func_187159_a(PacketBuffer buf) {
			return buf.readBoolean();
		}

		public Boolean func_192717_a(Boolean value) {
			return value;
		}
	};
	public static final IDataSerializer<BlockPos> field_187200_j = new IDataSerializer<BlockPos>() {
		public void func_187160_a(PacketBuffer buf, BlockPos value) {
			buf.func_179255_a(value);
		}

		public BlockPos func_187159_a(PacketBuffer buf) {
			return buf.func_179259_c();
		}

		public BlockPos func_192717_a(BlockPos value) {
			return value;
		}
	};
}
