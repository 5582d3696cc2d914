// Stand-in for the JEI API: something JEI draws. Not the real mod.
package mezz.jei.api.gui;

public interface IDrawable {
}
