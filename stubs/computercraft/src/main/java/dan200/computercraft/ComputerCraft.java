// Stand-in for the ComputerCraft API: the mod's entry class, so the loader counts computercraft as loaded. Not the real mod.
package dan200.computercraft;

import net.minecraftforge.fml.common.Mod;

@Mod("computercraft")
public class ComputerCraft {
}
