// Stand-in for the JEI API: IRecipeLayout. Not the real mod.
package mezz.jei.api.gui;

public interface IRecipeLayout {
}
