// Stand-in for the JEI API: IDrawable. Not the real mod.
package mezz.jei.api.gui;

public interface IDrawable {
}
