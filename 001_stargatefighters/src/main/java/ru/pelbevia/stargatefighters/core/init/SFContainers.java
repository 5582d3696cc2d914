/*
 * Registers the mod's three menu types on one DeferredRegister under the mod id; ContainerSG and
 * ContainerConsole fetch their type through get() on these entries, which only succeeds once
 * CONTAINERS has registered them. Each factory builds its container in the world of the
 * inventory's own player, so the three lambdas differ only in the class they construct.
 */
package ru.pelbevia.stargatefighters.core.init;

import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.ContainerBeamer;
import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.ContainerConsole;
import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.ContainerSG;

public class SFContainers
{
	public static final DeferredRegister<ContainerType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.CONTAINERS, "stargatefighters");

	// Each client container is built from the BlockPos that NetworkHooks.openGui writes, in the
	// opening player's world.
	public static final RegistryObject<ContainerType<ContainerBeamer>> BEAMER_CONTAINER = CONTAINERS.register("beamer_container", () -> IForgeContainerType.create((windowId, inv, data) ->
	{
			// The position is the only value read from the extra data buffer.
			BlockPos pos = data.func_179259_c();
			World world = inv.field_70458_d.field_70170_p;
			return new ContainerBeamer(windowId, world, pos, inv, inv.field_70458_d);
	}));

	public static final RegistryObject<ContainerType<ContainerSG>> SG_CONTAINER = CONTAINERS.register("sg_container", () -> IForgeContainerType.create((windowId, inv, data) ->
	{
			BlockPos pos = data.func_179259_c();
			World world = inv.field_70458_d.field_70170_p;
			return new ContainerSG(windowId, world, pos, inv, inv.field_70458_d);
	}));

	public static final RegistryObject<ContainerType<ContainerConsole>> CONSOLE_CONTAINER = CONTAINERS.register("console_container", () -> IForgeContainerType.create((windowId, inv, data) ->
	{
			BlockPos pos = data.func_179259_c();
			World world = inv.field_70458_d.field_70170_p;
			return new ContainerConsole(windowId, world, pos, inv, inv.field_70458_d);
	}));
}
