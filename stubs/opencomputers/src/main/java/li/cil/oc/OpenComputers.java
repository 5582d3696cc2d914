// Stand-in for OpenComputers: the mod itself, so that the loader counts "opencomputers" as loaded, with its
// tool (a plain item) that other mods' recipes name. Not the real mod.
package li.cil.oc;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod(modid = "opencomputers", name = "OpenComputers")
@Mod.EventBusSubscriber
public class OpenComputers {
	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().register(new Item().setRegistryName("opencomputers:tool"));
	}
}
