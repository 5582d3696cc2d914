package ru.pelbevia.stargatefighters.client;

/**
 * Public, non-final static ints: teleport energy cost, four material radii and maximum shield
 * radius, all overwritable.
 */
public class SyncedConfig {
	@SuppressWarnings("CanBeFinal")
	public static int energyPerTeleport = 20000;
	public static int goldRadius = 574;
	public static int emeraldRadius = 1150;
	public static int diamondRadius = 4706;
	public static int netheriteRadius = 17918;
	public static int maxShieldRadius = 128;
}
