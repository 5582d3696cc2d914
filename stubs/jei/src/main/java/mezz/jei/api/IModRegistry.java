// Stand-in for the JEI API: IModRegistry. Not the real mod.
package mezz.jei.api;

public interface IModRegistry {
}
