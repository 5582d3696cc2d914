// Stand-in for the JEI API: the layout of a shown recipe. Not the real mod.
package mezz.jei.api.gui;

public interface IRecipeLayout {
	IGuiItemStackGroup getItemStacks();
}
