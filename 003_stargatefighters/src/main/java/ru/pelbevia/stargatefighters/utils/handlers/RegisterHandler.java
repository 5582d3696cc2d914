/*
 * Registers the mod's items, blocks, tile entities and item models through Forge registry events,
 * reading the shared InitItems and InitBlocks lists. Tile entities are registered inside the block
 * event, right after the blocks, because most of their ids come from those blocks. otherRegister
 * is not an event handler, so other code must call it once Main.instance exists.
 */
package ru.pelbevia.stargatefighters.utils.handlers;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import ru.pelbevia.stargatefighters.init.InitBlocks;
import ru.pelbevia.stargatefighters.init.InitEntity;
import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;
import ru.pelbevia.stargatefighters.utils.FurnaceRecipes;

@Mod.EventBusSubscriber
public class RegisterHandler
{	
	@SubscribeEvent
	public static void onItemRegister(RegistryEvent.Register<Item> event)
	{
		for(int i = 0; i < InitItems.ITEMS.size(); i++)
		{
			// The computer module is only registered when OpenComputers is present
			if(!Loader.isModLoaded("opencomputers"))
			{
				if(!InitItems.ITEMS.get(i).equals(InitItems.COMPUTER_MODULE))
					event.getRegistry().register(InitItems.ITEMS.get(i));
			}
			else
			{
				event.getRegistry().register(InitItems.ITEMS.get(i));
			}
		}
	}
	
	@SubscribeEvent
	public static void onBlockRegister(RegistryEvent.Register<Block> event)
	{
		event.getRegistry().registerAll(InitBlocks.BLOCKS.toArray(new Block[0]));
		TileEntityHandler.registerTileEntities();
	}
	
	public static void otherRegister()
	{
		NetworkRegistry.INSTANCE.registerGuiHandler(Main.instance, new GuiHandler());
		FurnaceRecipes.registerRecipes();
		InitEntity.registerEntities();
	}

	@SubscribeEvent
	public static void onModelRegister(ModelRegistryEvent event)
	{
		// Models are set up for every listed item, with no OpenComputers check.
		for(Item item : InitItems.ITEMS)
		{
			Main.proxy.registerItemRenderer(item, 0, "inventory");
		}
		for(Block block : InitBlocks.BLOCKS)
		{
			// Blocks get their models through their item form, with metadata 0.
			Main.proxy.registerItemRenderer(Item.func_150898_a(block), 0, "inventory");
		}
	}
}
