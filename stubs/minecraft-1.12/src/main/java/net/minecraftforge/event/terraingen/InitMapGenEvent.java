// Stand-in for Minecraft 1.12.2 / Forge: a map generator (caves, structures) is set up. Not the real game.
package net.minecraftforge.event.terraingen;

import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Carries no generator here, unlike Forge's getOriginalGen and setNewGen.
 */
public class InitMapGenEvent extends Event {
}
