/*
 * Registers the beamer's container type. Its factory runs when a menu is opened with extra data
 * and rebuilds the container around the block position read from that data.
 */
package ru.pelbevia.stargatefighters.init;

import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.ContainerBeamer;

public class SFContainers 
{
	public static final DeferredRegister<ContainerType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.CONTAINERS, "stargatefighters");
	public static final RegistryObject<ContainerType<ContainerBeamer>> BEAMER_CONTAINER = CONTAINERS.register("beamer_container", () -> IForgeContainerType.create((windowId, inv, data) ->
	{
			// The position is the only value read from the buffer, so whoever opens this menu has
			// to write that BlockPos into the extra data.
			BlockPos pos = data.func_179259_c();
			// The world and the player are both taken from the opening player's inventory rather
			// than from the buffer.
			World world = inv.field_70458_d.field_70170_p;
			return new ContainerBeamer(windowId, world, pos, inv, inv.field_70458_d);
	}));
	
}
