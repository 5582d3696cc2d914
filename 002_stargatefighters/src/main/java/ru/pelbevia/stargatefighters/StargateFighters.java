/*
 * Mod entry point that wires everything up at load time. The constructor attaches two lifecycle
 * listeners to the mod event bus. It also attaches the item, block, tile entity, container, sound
 * and recipe serializer registers to that bus, registers the common config file, and hooks ore
 * generation and common game events onto the Forge bus. Common setup then initialises networking.
 * Client setup queues render layers, screen factories, tile entity renderers and item model
 * properties to run on the main client thread. The setup steps read registered objects through
 * their suppliers, so they rely on the registers having been attached to the bus in the
 * constructor.
 */
package ru.pelbevia.stargatefighters;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import ru.pelbevia.stargatefighters.client.ClientUtils;
import ru.pelbevia.stargatefighters.client.SFKeybinds;
import ru.pelbevia.stargatefighters.client.render.screens.BeamerScreen;
import ru.pelbevia.stargatefighters.client.render.screens.SGScreen;
import ru.pelbevia.stargatefighters.client.render.tesr.RenderLandpad;
import ru.pelbevia.stargatefighters.client.render.tesr.RenderReactor;
import ru.pelbevia.stargatefighters.common.CommonEvents;
import ru.pelbevia.stargatefighters.common.SFConfig;
import ru.pelbevia.stargatefighters.core.handlers.EventsHandler;
import ru.pelbevia.stargatefighters.core.handlers.NetworkHandler;
import ru.pelbevia.stargatefighters.core.init.SFBlocks;
import ru.pelbevia.stargatefighters.core.init.SFContainers;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFRecipes;
import ru.pelbevia.stargatefighters.core.init.SFSounds;
import ru.pelbevia.stargatefighters.core.init.SFTileEntities;

@Mod("stargatefighters")
public class StargateFighters {

    private static final Logger LOGGER = LogManager.getLogger();

    public static final String MODID = "stargatefighters";

    /**
     * A single static damage source identified as "shield", shared by any code that deals shield
     * damage.
     */
    public static final DamageSource SHIELD_DAMAGE = new DamageSource("shield");

    public StargateFighters() {
        // The mod-specific bus; the deferred registers below attach to it so their entries are
        // created during the registry events.
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        eventBus.addListener(this::setup);
        eventBus.addListener(this::doClientStuff);

        SFItems.ITEMS.register(eventBus);
        SFBlocks.BLOCKS.register(eventBus);
        SFTileEntities.TILE_ENTITIES.register(eventBus);
        SFContainers.CONTAINERS.register(eventBus);
        SFSounds.SOUNDS.register(eventBus);
        SFRecipes.RECIPE_SERIALIZERS.register(eventBus);

        // COMMON config type, so the same file name is used on both client and server.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SFConfig.SPEC, "stargate-fighters-common.toml");

        // HIGH priority makes this ore hook run before normal-priority listeners of the same
        // event.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, EventsHandler::addOres);
        // Registering the class subscribes only its static @SubscribeEvent methods.
        MinecraftForge.EVENT_BUS.register(CommonEvents.class);
    }

    private void setup(final FMLCommonSetupEvent event) {
        NetworkHandler.init();
    }

    private void doClientStuff(final FMLClientSetupEvent event) {
        // Client setup may run off the main thread, so enqueueWork defers these calls, which touch
        // client registries, to the main thread.
        event.enqueueWork(() -> {
            SFKeybinds.register(event);
            ClientUtils.setupEntityRender();
            NetworkHandler.init();

            // Moves the tech block out of the default solid layer into the given render layer,
            // which changes how its model is blended.
            RenderTypeLookup.setRenderLayer(SFBlocks.TECH.get(), RenderType.func_228645_f_());
            // Binds each container type to the screen class that opens for it on the client.
            ScreenManager.func_216911_a(SFContainers.BEAMER_CONTAINER.get(), (container, inventory, title) -> new BeamerScreen(container, inventory, title));
            ScreenManager.func_216911_a(SFContainers.SG_CONTAINER.get(), (container, inventory, title) -> new SGScreen(container, inventory, title));

            // Attaches custom renderers to the landpad and reactor tile entities.
            ClientRegistry.bindTileEntityRenderer(SFTileEntities.TILE_LANDPAD.get(), RenderLandpad::new);
            ClientRegistry.bindTileEntityRenderer(SFTileEntities.TILE_REACTOR.get(), RenderReactor::new);

            // Item model property read by model overrides: it gives 1.0 when the stack has any NBT
            // tag and 0.0 when it has none, so a stack holding data can use a different model.
            ItemModelsProperties.func_239418_a_(
                    SFItems.WAYPOINT_CONTAINER.get(),
                    new ResourceLocation(StargateFighters.MODID, "contains"),
                    (itemStack, clientWorld, livingEntity) -> itemStack.func_77978_p() != null ? 1.0F : 0.0F);
            ItemModelsProperties.func_239418_a_(
                    SFItems.TRACKER.get(),
                    new ResourceLocation(StargateFighters.MODID, "contains"),
                    (itemStack, clientWorld, livingEntity) -> itemStack.func_77978_p() != null ? 1.0F : 0.0F);
            // Gives 1.0 only when the tag exists and its "isActive" boolean is true. A missing tag
            // short-circuits to 0.0 before the boolean is read, which avoids a null dereference.
            ItemModelsProperties.func_239418_a_(
                    SFItems.PERSONAL_SHIELD.get(),
                    new ResourceLocation(StargateFighters.MODID, "active"),
                    (itemStack, clientWorld, livingEntity) -> itemStack.func_77978_p() != null && itemStack.func_77978_p().func_74767_n("isActive") ? 1.0f : 0.0f);
        });
    }
}
