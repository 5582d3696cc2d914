// Stand-in for Minecraft 1.16.5 / Forge: CPlayerDiggingPacket, the client starting to break a block. It is handed to
// the server as it is (the in-JVM connection copies only packets that can be rebuilt from their bytes). Not the real
// game.
package net.minecraft.network.play.client;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.ServerPlayNetHandler;

public class CPlayerDiggingPacket implements IPacket<ServerPlayNetHandler> {
	private final BlockPos field_179717_a;
	private final Direction field_179716_b;
	private final Action field_180766_c;

	public CPlayerDiggingPacket(Action action, BlockPos pos, Direction facing) {
		this.field_180766_c = action;
		this.field_179717_a = pos;
		this.field_179716_b = facing;
	}

	/** getPosition */
	public BlockPos func_179715_a() {
		return field_179717_a;
	}

	/** getFacing */
	public Direction func_179714_b() {
		return field_179716_b;
	}

	/** getAction */
	public Action func_180762_c() {
		return field_180766_c;
	}

	@Override
	public void func_148833_a(ServerPlayNetHandler handler) {
		handler.func_147345_a(this);
	}

	/**
	 * Only the first of the game's seven digging actions.
	 */
	public enum Action {
		START_DESTROY_BLOCK
	}
}
