/*
 * Forge entry point that holds the mod's shared statics and sets it up in two phases. These
 * statics are the creative tab, a damage source, the sided proxy and the OpenComputers wrapper.
 * preInit records the config directory and registers sounds, other content and named network
 * messages. init adds world generators, recipes and button data, then picks the wrapper
 * implementation by whether OpenComputers is loaded.
 */
package ru.pelbevia.stargatefighters.main;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import ru.pelbevia.stargatefighters.gen.OreGen;
import ru.pelbevia.stargatefighters.gen.StructureGenerator;
import ru.pelbevia.stargatefighters.integration.OCWrapperInterface;
import ru.pelbevia.stargatefighters.main.proxy.CommonProxy;
import ru.pelbevia.stargatefighters.recipes.SFRecipeManager;
import ru.pelbevia.stargatefighters.tab.NewTab;
import ru.pelbevia.stargatefighters.utils.ButtonManager;
import ru.pelbevia.stargatefighters.utils.FurnaceRecipes;
import ru.pelbevia.stargatefighters.utils.handlers.PacketHandler;
import ru.pelbevia.stargatefighters.utils.handlers.RegisterHandler;
import ru.pelbevia.stargatefighters.utils.handlers.SoundHandler;

/**
 * The after:opencomputers dependency makes Forge load this mod after OpenComputers when both are
 * present.
 */
@Mod(modid = Reference.MODID, name = Reference.NAME, version = Reference.VERSION, acceptedMinecraftVersions = Reference.ACCEPTED_VERSIONS, dependencies = "after:opencomputers")
public class Main 
{
    
    @Mod.Instance
    public static Main instance;
    
    /**
     * Path of the configuration directory, set in preInit.
     */
    public static String modDir;

    
    /*------------------------------------------------IntegrationModules-------------------------------------------*/
    
    public static OCWrapperInterface ocWrapper;

    
    /*------------------------------------------------Tab-------------------------------------------------------*/
    
    public static final CreativeTabs STARGATE_FIGHTERS_TAB = new NewTab("as_tab");
    
    /*------------------------------------------------DamageSrouces-------------------------------------------*/
    
    public static final DamageSource SHIELD_DAMAGE = new DamageSource("shield").func_76361_j().func_76348_h();
    
    /**
     * Forge fills this with a ClientProxy on the client and a CommonProxy on a dedicated server,
     * using the class names in Reference.
     */
    @SidedProxy(clientSide = Reference.CLIENT, serverSide = Reference.COMMON)
    public static CommonProxy proxy;
    
    /**
     * Wrapper classes are named as strings and loaded by reflection in init, so the one tied to
     * OpenComputers is only loaded when that mod is present.
     */
    private static final String OC_WRAPPER_LOADED = "ru.pelbevia.stargatefighters.integration.OCWrapperLoaded";
    private static final String OC_WRAPPER_NOT_LOADED = "ru.pelbevia.stargatefighters.integration.OCWrapperNotLoaded";
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        modDir = event.getModConfigurationDirectory().getPath();
        
        // Proxy preInit is only called on the client side.
        if(event.getSide() == Side.CLIENT)
        {
            proxy.preInit(event);
        }
        
        SoundHandler.registerSounds();
        RegisterHandler.otherRegister();
        
        // Each message type is registered by name; this runs on client and server alike, so both
        // get the same names in the same order.
        PacketHandler.registerMessages("ps_toggle");
        
        PacketHandler.registerMessages("asgardbeamer");
        PacketHandler.registerMessages("consoleButton");
        PacketHandler.registerMessages("removeItem");
        
        PacketHandler.registerMessages("syncTile");
        PacketHandler.registerMessages("syncTileFromClient");
        
        PacketHandler.registerMessages("packetKnock");
        PacketHandler.registerMessages("packetCapSync");
        PacketHandler.registerMessages("packetCapSyncRequest");
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        proxy.init();
        
        // Structure generation is a lambda that hands each chunk to StructureGenerator with weight
        // 1. Forge runs lower weights earlier, so the ore generator at 0 runs first.
        GameRegistry.registerWorldGenerator((random, chunkX, chunkZ, world, chunkGenerator, chunkProvider) -> {
            StructureGenerator.genStructure(world, random, chunkX, chunkZ);
        }, 1);
        
        GameRegistry.registerWorldGenerator(new OreGen(), 0);

        SFRecipeManager.registerRecipes();
        FurnaceRecipes.registerRecipes();
        
        ButtonManager.init();
        
        /* OC WRAPPER INSERTION */
        try
        {
            // Both classes are cast to OCWrapperInterface, so callers use ocWrapper the same way
            // whether or not OpenComputers is installed.
            if(Loader.isModLoaded("opencomputers"))
            {
                ocWrapper = (OCWrapperInterface) Class.forName(OC_WRAPPER_LOADED).newInstance();
            }
            else
            {
                ocWrapper = (OCWrapperInterface) Class.forName(OC_WRAPPER_NOT_LOADED).newInstance();
            }
        }
        catch (InstantiationException | IllegalAccessException | ClassNotFoundException e)
        {
            System.out.println("Exception loading OpenComputers wrapper");
            e.printStackTrace();
        }
    }
    
    public void postInit(FMLPostInitializationEvent event) {}
    
}
