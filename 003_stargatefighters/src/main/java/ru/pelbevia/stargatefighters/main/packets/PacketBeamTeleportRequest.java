/*
 * Asks the server to fire a beamer tile at blockPos, which teleports players to a target point. On
 * the world thread the handler first checks the position, then that a TileEntityBeamer is there
 * and passes isTileValid, and only then takes 1000 energy from it. Next it scans every inventory
 * slot of every listed player for TRACKER items whose "id" tag equals teleportID. Each holder gets
 * a PacketFade and a teleport sound at both ends, and is moved to teleportX/Y/Z. The wire order is
 * the packed position long, then id, x, y, z.
 */
package ru.pelbevia.stargatefighters.main.packets;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityBeamer;
import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;
import ru.pelbevia.stargatefighters.utils.handlers.PacketHandler;
import ru.pelbevia.stargatefighters.utils.handlers.SoundHandler;

public class PacketBeamTeleportRequest implements IMessage
{
	/**
	 * Sent as a single long and unpacked again in fromBytes.
	 */
	private BlockPos blockPos;
	public int teleportX;
	public int teleportY;
	public int teleportZ;
	public int teleportID;
	
	public void fromBytes(ByteBuf buf)
	{
		blockPos = BlockPos.func_177969_a(buf.readLong());
		teleportID = buf.readInt();
		teleportX = buf.readInt();
		teleportY = buf.readInt();
		teleportZ = buf.readInt();
	}
	
	/**
	 * The sender must set every field, because toBytes writes blockPos without a null check.
	 */
	public void setDestAndID(int id, int x, int y, int z, BlockPos tilePos)
	{
		blockPos = tilePos;
		teleportID = id;
		teleportX = x;
		teleportY = y;
		teleportZ = z;
	}
	
	public void toBytes(ByteBuf buf)
	{
		buf.writeLong(blockPos.func_177986_g());
		buf.writeInt(teleportID);
		buf.writeInt(teleportX);
		buf.writeInt(teleportY);
		buf.writeInt(teleportZ);
	}
	
	public static class Handler implements IMessageHandler<PacketBeamTeleportRequest, IMessage>
	{
		
		// The beamer needs enough energy plus a console stone and a control microplate
		private boolean isTileValid(TileEntityBeamer tile)
		{
			// The 1000-energy minimum matches the amount extracted after validation. Slot 1 must
			// hold a CONTROL_MICROPLATE and slot 2 a CONSOLE_STONE.
			return tile.stored.getEnergyStored() >= 1000 && tile.func_70301_a(2).func_77973_b().equals(InitItems.CONSOLE_STONE) && tile.func_70301_a(1).func_77973_b().equals(InitItems.CONTROL_MICROPLATE);
		}
		
		
		@Override
		public IMessage onMessage(PacketBeamTeleportRequest message, MessageContext ctx)
		{
			FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> 
			{
				handle(message, ctx);
			});
			return null;
		}
		private void handle(PacketBeamTeleportRequest message, MessageContext ctx)
		{
			EntityPlayerMP playerEntity = ctx.getServerHandler().field_147369_b;
			World world = playerEntity.func_130014_f_();
			
			// When this check on blockPos fails, the handler stops before any tile lookup or
			// energy use.
			if(!world.func_175667_e(message.blockPos)) return;
			
			int tX = message.teleportX, tY = message.teleportY, tZ = message.teleportZ, tID = message.teleportID;
			
			
			
            // Players come from the server instance's player list, not from the sender's world.
            List<EntityPlayerMP> players = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v();
            
            if(world.func_175625_s(message.blockPos) == null) return;
            if(!(world.func_175625_s(message.blockPos) instanceof TileEntityBeamer)) return;
            // Energy is extracted only after all three checks pass, so a missing or invalid beamer
            // costs nothing.
            if(!isTileValid((TileEntityBeamer)world.func_175625_s(message.blockPos))) return;
            
            ((TileEntityBeamer)world.func_175625_s(message.blockPos)).stored.extractEnergy(1000, false);
            
            if(String.valueOf(tX).length() > 6 && String.valueOf(tY).length() > 4 && String.valueOf(tZ).length() > 6 && String.valueOf(tID).length() > 10) return;
	          
            // Teleport every player carrying a tracker with the requested id
            for(int pL = 0; pL < players.size(); pL++)
	          {
	    			// Walks each slot of the player's field_70462_a inventory list.
	    			for(int i = 0; i < players.get(pL).field_71071_by.field_70462_a.size(); i++)
	    			{
	    				if(players.get(pL).field_71071_by.field_70462_a.get(i) != null)
	    				{
			    			if(players.get(pL).field_71071_by.field_70462_a.get(i).func_77973_b() == InitItems.TRACKER)
			    			{		
			    				// A tracker matches when its "id" tag equals tID. Several matching
			    				// trackers in one inventory repeat the fade, sounds and teleport
			    				// once for each tracker.
			    				if(players.get(pL).field_71071_by.field_70462_a.get(i).func_77978_p().func_74762_e("id") == tID)
			    				{
			    					// PacketFade's default constructor sends a fade value of 255.
			    					PacketHandler.INSTANCE.sendTo(new PacketFade(), players.get(pL));
			    					
			    					// The advancement is granted to the requesting player, not to
			    					// the one being teleported, under the criterion "impossible".
			    					AdvancementManager manager = playerEntity.field_70170_p.func_73046_m().func_191949_aK();
									Advancement advancement = manager.func_192778_a(new ResourceLocation("stargatefighters", "first_teleportation"));
									playerEntity.func_192039_O().func_192750_a(advancement, "impossible");
									
			    					// The first sound plays at the player's position before the
			    					// move, and the second at the destination.
			    					Main.proxy.playSoundOnPosition(SoundHandler.TELEPORT_SOUND, SoundCategory.PLAYERS, players.get(pL).field_70165_t+0.5d, players.get(pL).field_70163_u, players.get(pL).field_70161_v+0.5d, 80f, 1f, 15);
			    					Main.proxy.playSoundOnPosition(SoundHandler.TELEPORT_SOUND, SoundCategory.PLAYERS, tX+0.5d, tY, tZ+0.5d, 80f, 1f, 15);
			    					players.get(pL).func_70634_a(tX, tY, tZ);			    					
			    				}
			    			}
	    				}
	    			}
	          }
		}
	}
}
