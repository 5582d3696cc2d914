// Stand-in for Minecraft 1.12.2 / Forge: the single-player game. The server side (the overworld, the player list, the
// players) and the client side: a client world that mirrors the server's overworld (blocks, new tile entities with
// their update tag) and the client's own player (its inventory and position), both handed to Minecraft.func_71410_x().
// Each tick runs the server world, then brings the client up to date, then ticks the client world and draws a frame
// of its overlay. Not the real game.
package net.minecraft.server.integrated;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class IntegratedServer extends MinecraftServer {
	private final World overworld;
	private final World clientWorld;
	private EntityPlayerMP player;
	private EntityPlayerSP clientPlayer;
	private double lastX, lastY, lastZ;

	/** Opens the overworld on both sides and logs the client's player in. */
	public IntegratedServer() {
		FMLCommonHandler.instance().server = this;
		overworld = new World(this, new WorldProvider(0), false);
		worlds.put(0, overworld);
		clientWorld = new World(null, new WorldProvider(0), true);
		Minecraft.func_71410_x().field_71441_e = clientWorld;
		player = login();
		clientPlayer = new EntityPlayerSP(clientWorld);
		clientPlayer.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
		Minecraft.func_71410_x().field_71439_g = clientPlayer;
		syncClient();
		clientWorld.func_72838_d(clientPlayer);
	}

	/** Host: a player logs in to the server (the first one is the client's own): it joins the overworld and the player list, then PlayerLoggedInEvent. */
	public EntityPlayerMP login() {
		EntityPlayerMP joining = new EntityPlayerMP(overworld);
		joining.func_70107_b(0.5, 64, 0.5);
		new NetHandlerPlayServer(joining);
		overworld.func_72838_d(joining);
		func_184103_al().func_181057_v().add(joining);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(joining));
		return joining;
	}

	/** Host: the client's player respawns after dying: a new server player takes the old one's place and copies it, then the client makes its new player, which joins the client world. */
	public EntityPlayerMP respawn() {
		EntityPlayerMP old = player;
		overworld.field_72996_f.remove(old);
		player = new EntityPlayerMP(overworld);
		player.func_70107_b(0.5, 64, 0.5);
		new NetHandlerPlayServer(player);
		func_184103_al().func_181057_v().set(func_184103_al().func_181057_v().indexOf(old), player);
		player.func_193104_a(old, false);
		overworld.func_72838_d(player);
		clientWorld.field_72996_f.remove(clientPlayer);
		clientPlayer = new EntityPlayerSP(clientWorld);
		clientPlayer.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
		Minecraft.func_71410_x().field_71439_g = clientPlayer;
		syncClient();
		clientWorld.func_72838_d(clientPlayer);
		return player;
	}

	/** Host: the client's own player on the server. */
	public EntityPlayerMP getPlayer() {
		return player;
	}

	/** Host: the client's own player. */
	public EntityPlayerSP getClientPlayer() {
		return clientPlayer;
	}

	public World getClientWorld() {
		return clientWorld;
	}

	/** Host: lets ticks pass. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			// Only world tick events are posted here; the real game also posts server and client
			// tick events.
			MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.START, overworld));
			overworld.func_72835_b();
			overworld.func_72939_s();
			MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.END, overworld));
			syncClient();
			clientWorld.func_72835_b();
			clientWorld.func_72939_s();
			Minecraft.func_71410_x().field_71456_v.func_175180_a(1.0F);
			if (Minecraft.func_71410_x().field_71462_r != null)
				Minecraft.func_71410_x().field_71462_r.func_73876_c();
		}
	}

	/** What the server tells the client: changed blocks, new tile entities' update tags, the player's inventory and moves. */
	private void syncClient() {
		for (BlockPos pos : new ArrayList<>(clientWorld.blocks().keySet()))
			if (!overworld.blocks().containsKey(pos))
				clientWorld.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
		for (Map.Entry<BlockPos, IBlockState> e : new ArrayList<>(overworld.blocks().entrySet())) {
			TileEntity before = clientWorld.func_175625_s(e.getKey());
			clientWorld.func_175656_a(e.getKey(), e.getValue());
			TileEntity server = overworld.func_175625_s(e.getKey()), client = clientWorld.func_175625_s(e.getKey());
			// Only a newly made client tile entity gets the tag, so later server changes never
			// reach the client here, unlike the real game's update packets.
			if (server != null && client != null && client != before)
				client.handleUpdateTag(server.func_189517_E_());
		}
		InventoryPlayer from = player.field_71071_by, to = clientPlayer.field_71071_by;
		for (int i = 0; i < from.func_70302_i_(); i++)
			if (!ItemStack.func_77989_b(from.func_70301_a(i), to.func_70301_a(i)))
				to.func_70299_a(i, from.func_70301_a(i).func_77946_l());
		to.field_70461_c = from.field_70461_c;
		// The client moves its own player: only the server's moves (teleports) are passed on.
		if (player.field_70165_t != lastX || player.field_70163_u != lastY || player.field_70161_v != lastZ)
			clientPlayer.func_70107_b(lastX = player.field_70165_t, lastY = player.field_70163_u, lastZ = player.field_70161_v);
	}
}
