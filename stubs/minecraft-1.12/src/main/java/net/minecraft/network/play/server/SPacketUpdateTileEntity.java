// Stand-in for Minecraft 1.12.2 / Forge: the packet that carries a tile entity's update tag to the client. Not the real game.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity implements Packet {
	private final int type;
	private final NBTTagCompound tag;

	/**
	 * The position is dropped here; the real packet keeps it.
	 */
	public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound tag) {
		this.type = type;
		this.tag = tag;
	}

	public NBTTagCompound func_148857_g() {
		return tag;
	}
}
