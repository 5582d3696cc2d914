/*
 * Client-side proxy that adds OBJ model baking, model and renderer registration during pre-init,
 * and overrides for sound and particle broadcast. The sound and particle methods walk the player
 * list of the server instance obtained through FMLCommonHandler. Each player near the given point
 * is sent a vanilla sound or particle packet. Both therefore depend on a server instance being
 * available in this process.
 */
package ru.pelbevia.stargatefighters.main.proxy;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.List;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.network.play.server.SPacketParticles;
import net.minecraft.network.play.server.SPacketSoundEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJModel;
import net.minecraftforge.common.model.IModelState;
import net.minecraftforge.common.model.TRSRTransformation;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityConsolePart1;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityModificator;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityReactor;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityRepository;
import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Keybinds;
import ru.pelbevia.stargatefighters.recipes.SFRecipeManager;
import ru.pelbevia.stargatefighters.render.RenderConsole;
import ru.pelbevia.stargatefighters.render.RenderModificator;
import ru.pelbevia.stargatefighters.render.RenderReactor;
import ru.pelbevia.stargatefighters.render.RenderRepository;
import ru.pelbevia.stargatefighters.render.utils.OBJLoader;

public class ClientProxy extends CommonProxy {
    @Override
    public void init() {
        super.init();
    }


    /**
     * Overloads funnel into the three-argument form; this one shows only the group named "main"
     * with an identity transform.
     */
    public static IBakedModel modelFromOBJ(ResourceLocation loc) throws IOException {
        return modelFromOBJ(loc, ImmutableList.of("main"));
    }

    public static IBakedModel modelFromOBJ(ResourceLocation loc, List<String> visibleGroups) throws IOException {
        return modelFromOBJ(loc, visibleGroups, (IModelState) TRSRTransformation.identity());
    }

    public static IBakedModel modelFromOBJ(ResourceLocation loc, List<String> visibleGroups, IModelState parentState) throws IOException {
        IModel model = OBJLoader.instance.loadModel(loc);
        // Sprites are looked up by the location's string form in the object returned by
        // func_147117_R, so they must already be present there when baking runs.
        Function<ResourceLocation, TextureAtlasSprite> spriteFunction = location -> Minecraft.func_71410_x().func_147117_R().func_110572_b(location.toString());
        // Passing visibleGroups to OBJState hides every other group, and the false argument turns
        // off OBJState's V flip.
        return model.bake(new OBJModel.OBJState(visibleGroups, false, parentState), DefaultVertexFormats.field_176599_b, spriteFunction);
    }

    @Override
    public void playSoundOnPosition(SoundEvent sound, SoundCategory category, double x, double y, double z, float volume, float pitch, int distance) {
        List<EntityPlayerMP> players = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v();
        for (int i = 0; i < players.size(); i++) {
            // Coordinates are truncated to int before the func_185332_f check. The comparison is
            // strict, so with distance 10 a player whose result is exactly 10 is skipped.
            if (players.get(i).func_180425_c().func_185332_f((int) x, (int) y, (int) z) < distance) {
                // Each packet carries the volume plus 3, so the 50f passed by PacketToggleGen
                // arrives as 53f.
                float volume2 = volume + 3;
                players.get(i).field_71135_a.func_147359_a(new SPacketSoundEffect(sound, category, x, y, z, volume2, pitch));
            }
        }
    }

    @Override
    public void particleOnPosition(EnumParticleTypes particle, boolean longDistance, float x, float y, float z, float x1, float y1, float z1, float speed, int count, int distance) {
        List<EntityPlayerMP> players = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v();
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).func_180425_c().func_185332_f((int) x, (int) y, (int) z) < distance) {
                // The empty int array supplies no extra particle arguments; the offsets, speed and
                // count pass through as given.
                players.get(i).field_71135_a.func_147359_a(new SPacketParticles(particle, longDistance, x, y, z, x1, y1, z1, speed, count, new int[0]));
            }
        }
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);

        // PERSONAL_SHIELD is the only item whose model is set here through registerModel.
        registerModel(InitItems.PERSONAL_SHIELD);

        registerTESR();

        Keybinds.register();

        registerRenders();

        // Registers the mod domain with Forge's own OBJ loader, which is a different class from
        // the OBJLoader used by modelFromOBJ.
        net.minecraftforge.client.model.obj.OBJLoader.INSTANCE.addDomain("stargatefighters");
    }

    public void registerModel(Item item)
    {
        // The model path is func_77658_a with its first five characters dropped, so a value like
        // item.shield yields stargatefighters:shield. A string shorter than five characters
        // throws.
        ModelLoader.setCustomModelResourceLocation(item,0,new ModelResourceLocation("stargatefighters:" + item.func_77658_a().substring(5), "inventory"));
    }

    @Override
    public void registerItemRenderer(Item item, int meta, String id) {
        // Uses the item's registry name with the given variant string, unlike registerModel, which
        // derives the path from func_77658_a.
        ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(item.getRegistryName(), id));
    }
    @SideOnly(Side.CLIENT)
    private void registerTESR()
    {
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityReactor.class, new RenderReactor());
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityConsolePart1.class, new RenderConsole());
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityRepository.class, new RenderRepository());
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityModificator.class, new RenderModificator());
    }
}
