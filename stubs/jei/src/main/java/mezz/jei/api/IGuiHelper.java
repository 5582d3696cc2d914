// Stand-in for the JEI API: makes drawables. Not the real mod.
package mezz.jei.api;

import mezz.jei.api.gui.IDrawableStatic;
import net.minecraft.util.ResourceLocation;

public interface IGuiHelper {
	IDrawableStatic createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height);
}
