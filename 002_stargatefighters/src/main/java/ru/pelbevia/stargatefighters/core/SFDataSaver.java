/*
 * Empty class with no fields, constructors or methods.
 */
package ru.pelbevia.stargatefighters.core;

public class SFDataSaver {
}
