/*
 * Holds one shared string constant under the track_module key.
 */
package ru.pelbevia.stargatefighters.init;

public class RecipeCategories {

	public static final String MODULE_TRACKER = "stargatefighters.track_module";
	
}
