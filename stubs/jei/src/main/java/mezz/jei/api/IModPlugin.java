// Stand-in for the JEI API: IModPlugin. Not the real mod.
package mezz.jei.api;

public interface IModPlugin {
}
