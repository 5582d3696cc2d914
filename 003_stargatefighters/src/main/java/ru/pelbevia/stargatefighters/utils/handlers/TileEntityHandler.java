/*
 * Binds each tile-entity class to a registry id so Forge can store it and recreate it. It runs
 * from RegisterHandler.onBlockRegister, after the blocks are registered.
 */
package ru.pelbevia.stargatefighters.utils.handlers;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityBeamer;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityConsole;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityConsolePart1;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityConsolePart2;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityInfinityReactor;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityModificator;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityReactor;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityRepository;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityShieldGenerator;
import ru.pelbevia.stargatefighters.init.InitBlocks;

public class TileEntityHandler 
{
	public static void registerTileEntities()
	{
		// The shield generator and the modificator use ids written out as literals rather than
		// taken from a block.
		GameRegistry.registerTileEntity(TileEntityShieldGenerator.class, new ResourceLocation("stargatefighters:generator_shield"));
		GameRegistry.registerTileEntity(TileEntityModificator.class, new ResourceLocation("stargatefighters:modificator"));
		// The other seven reuse the registry name of a block from InitBlocks, so each tile and its
		// block share one id; those blocks must already have their names set.
		GameRegistry.registerTileEntity(TileEntityBeamer.class, InitBlocks.ASGARD_BEAMER.getRegistryName());
		GameRegistry.registerTileEntity(TileEntityConsole.class, InitBlocks.ATLANTIS_CONSOLE.getRegistryName());
		GameRegistry.registerTileEntity(TileEntityReactor.class, InitBlocks.NAQUADAH_REACTOR.getRegistryName());
		// Each console part has its own class and its own block, and so its own id.
		GameRegistry.registerTileEntity(TileEntityConsolePart1.class, InitBlocks.ATLANTIS_CONSOLE_PART_1.getRegistryName());
		GameRegistry.registerTileEntity(TileEntityConsolePart2.class, InitBlocks.ATLANTIS_CONSOLE_PART_2.getRegistryName());
		GameRegistry.registerTileEntity(TileEntityInfinityReactor.class, InitBlocks.INFINITY_REACTOR.getRegistryName());
		GameRegistry.registerTileEntity(TileEntityRepository.class, InitBlocks.REPOSITORY.getRegistryName());
	}
}
