// Stand-in for Minecraft 1.12.2 / Forge: the players on the server. Not the real game.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerList {
	private final List<EntityPlayerMP> players = new ArrayList<>();

	public List<EntityPlayerMP> func_181057_v() {
		return players;
	}
}
