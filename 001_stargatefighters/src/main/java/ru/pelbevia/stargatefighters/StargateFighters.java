/*
 * Mod entry point that wires all registration and setup for the mod. The constructor attaches
 * every deferred register to the mod event bus, registers the common config and hands the event
 * handler classes to the Forge bus. Later, common setup creates the advancement triggers, the
 * network channel and optional ComputerCraft integration. Client setup adds the keybind, the
 * player shield layer, container screens, tile entity renderers and item model properties. Both
 * setup bodies go through enqueueWork, so they run on the main thread after the parallel lifecycle
 * dispatch rather than on a worker thread.
 */
package ru.pelbevia.stargatefighters;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import ru.pelbevia.stargatefighters.client.ClientUtils;
import ru.pelbevia.stargatefighters.client.SFKeybinds;
import ru.pelbevia.stargatefighters.client.render.entities.RenderInvisibleEntity;
import ru.pelbevia.stargatefighters.client.render.tesr.RenderConsole;
import ru.pelbevia.stargatefighters.client.render.tesr.RenderLandpad;
import ru.pelbevia.stargatefighters.client.render.tesr.RenderReactor;
import ru.pelbevia.stargatefighters.client.screens.BeamerScreen;
import ru.pelbevia.stargatefighters.client.screens.ConsoleScreen;
import ru.pelbevia.stargatefighters.client.screens.SGScreen;
import ru.pelbevia.stargatefighters.common.CommonEvents;
import ru.pelbevia.stargatefighters.common.SFConfig;
import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.ContainerBeamer;
import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.ContainerConsole;
import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.ContainerSG;
import ru.pelbevia.stargatefighters.common.packets.handlers.NetworkHandler;
import ru.pelbevia.stargatefighters.common.triggers.PutNaquadahIngotTrigger;
import ru.pelbevia.stargatefighters.common.triggers.TeleportTrigger;
import ru.pelbevia.stargatefighters.core.init.SFBlocks;
import ru.pelbevia.stargatefighters.core.init.SFContainers;
import ru.pelbevia.stargatefighters.core.init.SFEntities;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFPoi;
import ru.pelbevia.stargatefighters.core.init.SFRecipes;
import ru.pelbevia.stargatefighters.core.init.SFSounds;
import ru.pelbevia.stargatefighters.core.init.SFTileEntities;
import ru.pelbevia.stargatefighters.core.integration.IntegrationManager;

@Mod(StargateFighters.MODID)
public class StargateFighters {
	private static final Logger LOGGER = LogManager.getLogger();
	public static final String MODID = "stargatefighters";
	/**
	 * Texture sheet shared by GUI code under the mod's namespace.
	 */
	public static final ResourceLocation WIDGETS = new ResourceLocation(MODID, "textures/gui/widgets.png");
	/**
	 * Damage source whose id is "shield"; it is built once and reused for every hit it is used
	 * for.
	 */
	public static final DamageSource SHIELD_DAMAGE = new DamageSource("shield");
	/**
	 * Stays null until common setup's enqueued work assigns it, so nothing may fire it before that
	 * point.
	 */
	public static PutNaquadahIngotTrigger PUT_NAQUADAH_INGOT_TRIGGER;
	public static TeleportTrigger TELEPORT_TRIGGER;

	public StargateFighters() {

		// Lifecycle listeners and deferred registers must go on the mod bus, not on
		// MinecraftForge.EVENT_BUS.
		IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();
		eventBus.addListener(this::setup);

		eventBus.addListener(this::doClientStuff);

		// Deferred registers have to be attached here in the constructor, before registry events
		// fire, or their entries are never created.
		SFItems.ITEMS.register(eventBus);
		SFBlocks.BLOCKS.register(eventBus);
		SFTileEntities.TILE_ENTITIES.register(eventBus);
		SFEntities.ENTITIES.register(eventBus);
		SFContainers.CONTAINERS.register(eventBus);
		SFSounds.SOUNDS.register(eventBus);
		SFRecipes.RECIPE_SERIALIZERS.register(eventBus);
		SFPoi.POI.register(eventBus);

		// SFConfig.SPEC is registered as a COMMON config under this file name.
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SFConfig.SPEC, "stargate-fighters-server.toml");
		MinecraftForge.EVENT_BUS.register(CommonEvents.ForgeEventBus.class);
		MinecraftForge.EVENT_BUS.register(CommonEvents.ModEventBus.class);
	}

	private void setup(final FMLCommonSetupEvent event)
	{
		event.enqueueWork(() ->
		{
			// The instance returned by CriteriaTriggers is the one stored, so code that fires
			// these triggers uses the registered object.
			PUT_NAQUADAH_INGOT_TRIGGER = CriteriaTriggers.func_192118_a(new PutNaquadahIngotTrigger());
			TELEPORT_TRIGGER = CriteriaTriggers.func_192118_a(new TeleportTrigger());
			// Network channel setup runs here and also in client setup.
			NetworkHandler.init();

			// IntegrationManager.register is called only when a mod with id "computercraft" is
			// loaded.
			if(ModList.get().isLoaded("computercraft")) IntegrationManager.register();
		});
	}

	private void doClientStuff(final FMLClientSetupEvent event) {
		// Everything in this block touches client registries that expect the main thread, which
		// enqueueWork provides.
		event.enqueueWork(() -> {
			SFKeybinds.register(event);
			ClientUtils.setupEntityRender();
			NetworkHandler.init();

			// Gives the TECH block a non-default render layer.
			RenderTypeLookup.setRenderLayer(SFBlocks.TECH.get(), RenderType.func_228645_f_());

			// Each container type is bound to a factory that casts the generic container to its
			// concrete class and builds the matching screen.
			ScreenManager.func_216911_a(SFContainers.BEAMER_CONTAINER.get(), (container, playerInventory, title) ->
					new BeamerScreen((ContainerBeamer) container, playerInventory, title));
			ScreenManager.func_216911_a(SFContainers.SG_CONTAINER.get(), (container, playerInventory, title) ->
					new SGScreen((ContainerSG) container, playerInventory, title));
			ScreenManager.func_216911_a(SFContainers.CONSOLE_CONTAINER.get(), (container, playerInventory, title) ->
					new ConsoleScreen((ContainerConsole) container, playerInventory, title));

			// Landpad, reactor and console tiles each get their own renderer, built through its
			// constructor reference.
			ClientRegistry.bindTileEntityRenderer(SFTileEntities.TILE_LANDPAD.get(), RenderLandpad::new);
			ClientRegistry.bindTileEntityRenderer(SFTileEntities.TILE_REACTOR.get(), RenderReactor::new);
			ClientRegistry.bindTileEntityRenderer(SFTileEntities.TILE_CONSOLE.get(), RenderConsole::new);

			// Model property "contains" is 1 when the stack's tag is non-null and 0 otherwise; an
			// empty stack with no tag yields 0.
			ItemModelsProperties.func_239418_a_(SFItems.WAYPOINT_CONTAINER.get(), new ResourceLocation(MODID, "contains"),
					(itemStack, clientWorld, livingEntity) -> itemStack.func_77978_p() != null ? 1f : 0f);
			ItemModelsProperties.func_239418_a_(SFItems.TRACKER.get(), new ResourceLocation(MODID, "contains"),
					(itemStack, clientWorld, livingEntity) -> itemStack.func_77978_p() != null ? 1f : 0f);
			// Model property "active" is 1 only when a tag exists and its "isActive" boolean is
			// true, so a missing tag and a false flag both give 0.
			ItemModelsProperties.func_239418_a_(SFItems.PERSONAL_SHIELD.get(), new ResourceLocation(MODID, "active"),
					(itemStack, clientWorld, livingEntity) -> itemStack.func_77978_p() != null && itemStack.func_77978_p().func_74767_n("isActive") ? 1f : 0f);
		});

		// Registered directly during the setup event rather than inside the enqueued block; the
		// console control entity is drawn with RenderInvisibleEntity.
		RenderingRegistry.registerEntityRenderingHandler(SFEntities.CONSOLE_CONTROL.get(), RenderInvisibleEntity::new);
	}

	public static Logger getLogger() {
		return LOGGER;
	}
}
