// Stand-in for Minecraft 1.16.5 / Forge: reads and writes compound tags in the binary NBT format (optionally gzipped). Not the real game.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CompressedStreamTools {
	/** Reads a named root compound (id byte, name, payload). */
	public static CompoundNBT func_74794_a(DataInput in) throws IOException {
		byte id = in.readByte();
		// Here an end tag gives an empty compound; the game throws.
		if (id == 0) return new CompoundNBT();
		in.readUTF();
		INBT tag = readTag(id, in, 0);
		if (tag instanceof CompoundNBT) return (CompoundNBT) tag;
		throw new IOException("Root tag must be a named compound tag");
	}

	/** Writes a named root compound with an empty name. */
	public static void func_74800_a(CompoundNBT tag, DataOutput out) throws IOException {
		out.writeByte(tag.func_74732_a());
		out.writeUTF("");
		tag.func_74734_a(out);
	}

	/** host: reads one tag payload of the given type id. */
	public static INBT readTag(byte id, DataInput in, int depth) throws IOException {
		if (depth > 512) throw new IOException("Tried to read NBT tag with too high complexity, depth > 512");
		switch (id) {
			case 1: return new NumberNBT((byte) 1, in.readByte());
			case 2: return new NumberNBT((byte) 2, in.readShort());
			case 3: return new NumberNBT((byte) 3, in.readInt());
			case 4: return new NumberNBT((byte) 4, in.readLong());
			case 5: return new NumberNBT((byte) 5, in.readFloat());
			case 6: return new NumberNBT((byte) 6, in.readDouble());
			case 8: return StringNBT.func_229705_a_(in.readUTF());
			case 9: {
				byte type = in.readByte();
				int n = in.readInt();
				if (type == 0 && n > 0) throw new IOException("Missing type on ListTag");
				List<INBT> list = new ArrayList<INBT>(Math.max(0, n));
				for (int i = 0; i < n; i++) list.add(readTag(type, in, depth + 1));
				return new ListNBT(list, type);
			}
			case 10: {
				Map<String, INBT> map = new LinkedHashMap<String, INBT>();
				byte t;
				while ((t = in.readByte()) != 0) {
					String name = in.readUTF();
					map.put(name, readTag(t, in, depth + 1));
				}
				return new CompoundNBT(map);
			}
			case 11: {
				int[] a = new int[in.readInt()];
				for (int i = 0; i < a.length; i++) a[i] = in.readInt();
				return new IntArrayNBT(a);
			}
			// Byte-array and long-array tags throw here; the game reads them.
			default: throw new IOException("Unknown NBT tag type " + id);
		}
	}
}
