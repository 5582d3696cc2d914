// Stand-in for the JEI API: IGuiHelper. Not the real mod.
package mezz.jei.api;

public interface IGuiHelper {
}
