/*
 * Starts the game once through Play and checks the mod's wiring in it. Every block and item the
 * mod lists must be the object the Forge registry holds under its name, and the tile entity,
 * entity, proxy, OpenComputers wrapper, GUI handler, key binding and JEI categories must be in
 * place. A value set by a login listener must reach both the server player and its client copy. A
 * right-click on a placed shield generator must open its container and screen. The tests use the
 * static game, world and mc from Play.
 */
package ru.pelbevia.stargatefighters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.pelbevia.stargatefighters.Play.*;

import mezz.jei.JustEnoughItems;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.pelbevia.stargatefighters.blocks.containers.ContainerShieldGenerator;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityShieldGenerator;
import ru.pelbevia.stargatefighters.gui.GuiShieldGenerator;
import ru.pelbevia.stargatefighters.init.InitBlocks;
import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.integration.OCWrapperLoaded;
import ru.pelbevia.stargatefighters.main.Keybinds;
import ru.pelbevia.stargatefighters.main.proxy.ClientProxy;
import ru.pelbevia.stargatefighters.utils.SFCapProvider;
import ru.pelbevia.stargatefighters.utils.handlers.GuiHandler;

class StartTest {
	@BeforeAll
	static void start() throws Exception {
		// The listener goes on the event bus before Play.start, so that a login during start
		// already reaches it; the capability test depends on the value it sets.
		MinecraftForge.EVENT_BUS.register(ServerSide.class);
		Play.start();
	}

	/** The server learns something about the player as it logs in, before its client has joined. */
	public static class ServerSide {
		@SubscribeEvent
		public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
			event.player.getCapability(SFCapProvider.SF_CAP, null).setKnowledge(1);
		}
	}

	@Test
	void startRegistersWhatTheModDeclares() {
		// assertSame, not assertEquals: the registry must return the very object the mod built, so
		// an object rebuilt under the same name fails here.
		for (Block block : InitBlocks.BLOCKS)
			assertSame(block, ForgeRegistries.BLOCKS.getValue(block.getRegistryName()));
		// OpenComputers is loaded, so the computer module is registered with the rest.
		for (Item item : InitItems.ITEMS)
			assertSame(item, ForgeRegistries.ITEMS.getValue(item.getRegistryName()));
		assertSame(TileEntityShieldGenerator.class, TileEntity.REGISTRY.get(new ResourceLocation("stargatefighters", "generator_shield")));
		assertTrue(EntityRegistry.ENTITIES.containsKey(new ResourceLocation("stargatefighters", "throwable_tracker")));
		assertInstanceOf(ClientProxy.class, ru.pelbevia.stargatefighters.main.Main.proxy);
		assertInstanceOf(OCWrapperLoaded.class, ru.pelbevia.stargatefighters.main.Main.ocWrapper);
		// GUI handlers are keyed by the mod instance, so this fails if Main.instance is not the
		// object the handler was registered for.
		assertInstanceOf(GuiHandler.class, NetworkRegistry.INSTANCE.guiHandlers.get(ru.pelbevia.stargatefighters.main.Main.instance));
		assertTrue(ClientRegistry.KEY_BINDINGS.contains(Keybinds.genActivate));
		JustEnoughItems jei = (JustEnoughItems) Loader.INSTANCES.get("jei");
		// Exactly two categories are expected; adding or dropping a JEI category changes this
		// number.
		assertEquals(2, jei.categories.size());
		assertTrue(jei.recipes.get("stargatefighters:modificator").size() > 0);
	}

	@Test
	void loggedInPlayerHasTheCapabilitySyncedToItsClient() {
		// The first value is the server player's; the second is the client player's copy, which is
		// 1 only if the server sent it across.
		assertEquals(1, game.getPlayer().getCapability(SFCapProvider.SF_CAP, null).hasKnowledge());
		assertEquals(1, game.getClientPlayer().getCapability(SFCapProvider.SF_CAP, null).hasKnowledge());
	}

	@Test
	void rightClickOnAShieldGeneratorOpensItsContainerAndScreen() {
		BlockPos pos = place(InitBlocks.SHIELD_GENERATOR, new BlockPos(2, 63, 0));
		assertSame(InitBlocks.SHIELD_GENERATOR, world.func_180495_p(pos).func_177230_c());
		// No tick passes between the click and the checks, so the server container and the client
		// screen must both be open as soon as click returns.
		click(pos);
		assertInstanceOf(ContainerShieldGenerator.class, game.getPlayer().field_71070_bA);
		assertInstanceOf(GuiShieldGenerator.class, mc.field_71462_r);
	}
}
