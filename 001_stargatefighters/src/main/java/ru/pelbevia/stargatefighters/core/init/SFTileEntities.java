/*
 * Registers the tile entity types that bind each tile class to its host block, and exposes
 * register() to attach this DeferredRegister to the mod event bus. Each builder takes a
 * constructor reference and a block from SFBlocks, fetched with get() inside the supplier, so
 * these entries resolve only after blocks exist. register() must run during mod construction,
 * before the registry events fire. Otherwise none of these types are created, and get() on them
 * fails.
 */
package ru.pelbevia.stargatefighters.core.init;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityBeamer;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityConsole;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityLPControl;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityReactor;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntitySG;

public class SFTileEntities
{
	public static final DeferredRegister<TileEntityType<?>> TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "stargatefighters");
	
	/**
	 * func_223042_a receives the tile factory and its one valid block; func_206865_a(null) builds
	 * the type, and every entry here passes null.
	 */
	public static final RegistryObject<TileEntityType<TileEntityBeamer>> TILE_BEAMER = TILE_ENTITIES.register("beamer", () -> TileEntityType.Builder.func_223042_a(TileEntityBeamer::new, SFBlocks.BEAMER.get()).func_206865_a(null));
	public static final RegistryObject<TileEntityType<TileEntityReactor>> TILE_REACTOR = TILE_ENTITIES.register("naquadah_reactor", () -> TileEntityType.Builder.func_223042_a(TileEntityReactor::new, SFBlocks.NAQUADAH_REACTOR.get()).func_206865_a(null));
	public static final RegistryObject<TileEntityType<TileEntitySG>> TILE_SG = TILE_ENTITIES.register("shield_generator", () -> TileEntityType.Builder.func_223042_a(TileEntitySG::new, SFBlocks.SHIELD_GENERATOR.get()).func_206865_a(null));
	public static final RegistryObject<TileEntityType<TileEntityConsole>> TILE_CONSOLE = TILE_ENTITIES.register("atlantis_console", () -> TileEntityType.Builder.func_223042_a(TileEntityConsole::new, SFBlocks.ATLANTIS_CONSOLE.get()).func_206865_a(null));
	/**
	 * The id "landpad" and the field TILE_LANDPAD suggest the landpad, but this type is bound to
	 * the LANDPAD_CONTROL block and TileEntityLPControl. The plain LANDPAD block gets no tile
	 * entity in this class.
	 */
	public static final RegistryObject<TileEntityType<TileEntityLPControl>> TILE_LANDPAD = TILE_ENTITIES.register("landpad", () -> TileEntityType.Builder.func_223042_a(TileEntityLPControl::new, SFBlocks.LANDPAD_CONTROL.get()).func_206865_a(null));

	/**
	 * Attaches only TILE_ENTITIES to the bus. Each other register in this package needs its own
	 * register call on the bus before its entries are created.
	 */
	public static void register()
	{
		TILE_ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
