// Stand-in for the JEI API: IGuiItemStackGroup. Not the real mod.
package mezz.jei.api.gui;

public interface IGuiItemStackGroup {
}
