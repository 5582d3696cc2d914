// Stand-in for the JEI API: IDrawableStatic. Not the real mod.
package mezz.jei.api.gui;

public interface IDrawableStatic extends IDrawable {
}
