/*
 * Declares four constants, NETHERITE, DIAMOND, EMERALD and GOLD, carrying no data.
 */
package ru.pelbevia.stargatefighters.core.enums;

public enum ReceiverLevel {
    NETHERITE,
    DIAMOND,
    EMERALD,
    GOLD
}
