/*
 * Registers four tile entity types, each tying a tile class's constructor to one block from
 * SFBlocks. register() attaches the register to the mod event bus so the types are created during
 * registry events. The block get() calls sit inside suppliers, which works because blocks register
 * before tile entity types.
 */
package ru.pelbevia.stargatefighters.core.init;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityBeamer;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityLPControl;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityReactor;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntitySG;

public class SFTileEntities {
	public static final DeferredRegister<TileEntityType<?>> TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "stargatefighters");

	public static final RegistryObject<TileEntityType<TileEntityBeamer>> TILE_BEAMER  =  TILE_ENTITIES.register("beamer", () ->
			TileEntityType.Builder.func_223042_a(TileEntityBeamer::new,
			SFBlocks.BEAMER.get()).func_206865_a(null));

	public static final RegistryObject<TileEntityType<TileEntityReactor>> TILE_REACTOR  =  TILE_ENTITIES.register("naquadah_reactor", () ->
			TileEntityType.Builder.func_223042_a(TileEntityReactor::new,
			SFBlocks.NAQUADAH_REACTOR.get()).func_206865_a(null));

	public static final RegistryObject<TileEntityType<TileEntitySG>> TILE_SG  =  TILE_ENTITIES.register("shield_generator", () ->
			TileEntityType.Builder.func_223042_a(TileEntitySG::new,
			SFBlocks.SHIELD_GENERATOR.get()).func_206865_a(null));

	/**
	 * The type registered as landpad is bound to the LANDPAD_CONTROL block and
	 * TileEntityLPControl, while the landpad block itself gets no tile type here.
	 */
	public static final RegistryObject<TileEntityType<TileEntityLPControl>> TILE_LANDPAD  =  TILE_ENTITIES.register("landpad", () ->
			TileEntityType.Builder.func_223042_a(TileEntityLPControl::new,
			SFBlocks.LANDPAD_CONTROL.get()).func_206865_a(null));

	/**
	 * Call this during mod construction. Until it runs, none of these RegistryObjects can be
	 * resolved.
	 */
	public static void register(){
		TILE_ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
