// Stand-in for the JEI API: a drawable that does not change. Not the real mod.
package mezz.jei.api.gui;

public interface IDrawableStatic extends IDrawable {
}
