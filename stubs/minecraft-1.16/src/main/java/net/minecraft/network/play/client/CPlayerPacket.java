// Stand-in for Minecraft 1.16.5 / Forge: CPlayerPacket, the client player's position. It is handed to the server as
// it is (the in-JVM connection copies only packets that can be rebuilt from their bytes). Not the real game.
package net.minecraft.network.play.client;

import net.minecraft.network.IPacket;
import net.minecraft.network.play.ServerPlayNetHandler;

public class CPlayerPacket implements IPacket<ServerPlayNetHandler> {
	protected final double field_149479_a;
	protected final double field_149477_b;
	protected final double field_149478_c;

	protected CPlayerPacket(double x, double y, double z) {
		this.field_149479_a = x;
		this.field_149477_b = y;
		this.field_149478_c = z;
	}

	/** getX, getY, getZ */
	public double func_186997_a(double defaultValue) {
		// The default is ignored; the game returns it for a packet without position.
		return field_149479_a;
	}

	public double func_186996_b(double defaultValue) {
		return field_149477_b;
	}

	public double func_187000_c(double defaultValue) {
		return field_149478_c;
	}

	@Override
	public void func_148833_a(ServerPlayNetHandler handler) {
		handler.func_147347_a(this);
	}

	public static class PositionPacket extends CPlayerPacket {
		public PositionPacket(double x, double y, double z, boolean onGround) {
			super(x, y, z);
		}
	}
}
