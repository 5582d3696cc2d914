// Stand-in for OpenComputers: the mod itself, so that the loader counts "opencomputers" as loaded. Not the real mod.
package li.cil.oc;

import net.minecraftforge.fml.common.Mod;

@Mod(modid = "opencomputers", name = "OpenComputers")
public class OpenComputers {
}
