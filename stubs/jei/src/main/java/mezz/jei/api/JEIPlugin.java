// Stand-in for the JEI API: JEIPlugin. Not the real mod.
package mezz.jei.api;

public @interface JEIPlugin {
}
