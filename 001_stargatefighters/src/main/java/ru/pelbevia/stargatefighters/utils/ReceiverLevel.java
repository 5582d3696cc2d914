/*
 * Four receiver tiers; ModUtils matches them by name, never by declaration order.
 */
package ru.pelbevia.stargatefighters.utils;

public enum ReceiverLevel
{
	NETHERITE,
	DIAMOND,
	EMERALD,
	GOLD,
}
