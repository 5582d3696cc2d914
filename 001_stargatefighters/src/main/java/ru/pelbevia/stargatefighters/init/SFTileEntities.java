/*
 * Registers the beamer tile entity type, bound to the beamer block, and provides register() to
 * attach this deferred register to the mod event bus during loading.
 */
package ru.pelbevia.stargatefighters.init;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityBeamer;

public class SFTileEntities {

	public static final DeferredRegister<TileEntityType<?>> TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "stargatefighters");

	/**
	 * The beamer block is fetched with get() inside the supplier, so it resolves only when tile
	 * entity types are registered, after blocks exist.
	 */
	public static final RegistryObject<TileEntityType<TileEntityBeamer>> TILE_BEAMER = TILE_ENTITIES.register("beamer", 
			() -> TileEntityType.Builder.func_223042_a(TileEntityBeamer::new, SFBlocks.BEAMER.get()).func_206865_a(null));
	
	/**
	 * Has to be called while the mod is loading, because FMLJavaModLoadingContext.get() refers to
	 * the mod currently being constructed.
	 */
	public static void register() {
        TILE_ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
	
}
