// Stand-in for Minecraft 1.16.5 / Forge: NBT helpers for positions and UUIDs. Not the real game.
package net.minecraft.nbt;

import java.util.UUID;
import javax.annotation.Nullable;

public final class NBTUtil {
	public static IntArrayNBT func_240626_a_(UUID id) {
		long m = id.getMostSignificantBits();
		long l = id.getLeastSignificantBits();
		return new IntArrayNBT(new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
	}

	public static UUID func_186860_b(@Nullable INBT tag) {
		if (!(tag instanceof IntArrayNBT)) throw new IllegalArgumentException("Expected UUID-Tag to be of type IntArray, but found " + tag);
		int[] a = ((IntArrayNBT) tag).func_150302_c();
		if (a.length != 4) throw new IllegalArgumentException("Expected UUID-Array to be of length 4, but found " + a.length + ".");
		return new UUID((long) a[0] << 32 | (a[1] & 0xFFFFFFFFL), (long) a[2] << 32 | (a[3] & 0xFFFFFFFFL));
	}
}
