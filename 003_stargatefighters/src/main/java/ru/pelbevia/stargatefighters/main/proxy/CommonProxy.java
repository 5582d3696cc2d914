/*
 * Base proxy whose init registers the ISFCap capability and subscribes the event and capability
 * handlers on the Forge bus. Its other methods are empty or return null, so rendering, sound and
 * particle behavior come from ClientProxy overrides. The static modelFromOBJ methods are hidden
 * rather than overridden, so calls made through CommonProxy return null.
 */
package ru.pelbevia.stargatefighters.main.proxy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.item.Item;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.model.IModelState;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import ru.pelbevia.stargatefighters.utils.SFCap;
import ru.pelbevia.stargatefighters.utils.SFCapStorage;
import ru.pelbevia.stargatefighters.utils.handlers.CapabilityHandler;
import ru.pelbevia.stargatefighters.utils.handlers.EventsHandler;
import ru.pelbevia.stargatefighters.utils.intefaces.ISFCap;

public class CommonProxy {

    public static int sphereIdOutside;
    public static int sphereIdInside;
    public static final ArrayList<ArrayList> CALL_LIST = new ArrayList<ArrayList>();



    public void registerRenders() {

    }

    public void init() {
        // Registers ISFCap with SFCapStorage for saving and SFCap as the default implementation
        // class.
        CapabilityManager.INSTANCE.register(ISFCap.class, new SFCapStorage(), SFCap.class);
        MinecraftForge.EVENT_BUS.register(new EventsHandler());
        MinecraftForge.EVENT_BUS.register(new CapabilityHandler());
    }

    /**
     * Returns null on this side. ClientProxy's same-signature static methods hide these, so the
     * result depends on which class name the call is made through.
     */
    public static IBakedModel modelFromOBJ(ResourceLocation loc) throws IOException {
        return null;
    }

    public static IBakedModel modelFromOBJ(ResourceLocation loc, List<String> visibleGroups) throws IOException {
        return null;
    }

    public static IBakedModel modelFromOBJ(ResourceLocation loc, List<String> visibleGroups, IModelState parentState) throws IOException {
        return null;
    }

    /**
     * No-op here; ClientProxy sends the sound to nearby players, and PacketToggleGen reaches it
     * through Main.proxy.
     */
    public void playSoundOnPosition(SoundEvent sound, SoundCategory category, double x, double y, double z, float volume, float pitch, int distance)
    {
    }

    public void particleOnPosition(EnumParticleTypes particle, boolean longDistance, float x, float y, float z, float x1, float y1, float z1, float speed, int count, int distance)
    {
    }

    public void preInit(FMLPreInitializationEvent event) {
    }

    /**
     * Separate from the no-argument init, which is the one ClientProxy overrides.
     */
    public void init(FMLInitializationEvent event) {

    }

    public void registerItemRenderer(Item item, int meta, String id) {
    }
}
