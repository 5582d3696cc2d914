// Stand-in for Minecraft 1.16.5 / Forge: a kind of point of interest, matched by the block states it lists. Not the real game.
package net.minecraft.village;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class PointOfInterestType extends ForgeRegistryEntry<PointOfInterestType> {
	/** Which type each listed block state belongs to (filled when a type is created). */
	private static final Map<BlockState, PointOfInterestType> BY_STATE = new HashMap<>();

	private final String name;
	private final Set<BlockState> states;
	private final int maxFreeTickets;

	/**
	 * Unlike the game, which keeps validRange, this stub ignores it.
	 */
	public PointOfInterestType(String name, Set<BlockState> states, int maxFreeTickets, int validRange) {
		this.name = name;
		this.states = Collections.unmodifiableSet(new HashSet<>(states));
		this.maxFreeTickets = maxFreeTickets;
		synchronized (BY_STATE) {
			for (BlockState state : this.states) {
				BY_STATE.put(state, this);
			}
		}
	}

	/** forState: the type listing this block state, if any */
	public static Optional<PointOfInterestType> func_221047_b(BlockState state) {
		synchronized (BY_STATE) {
			return Optional.ofNullable(BY_STATE.get(state));
		}
	}

	/** getMaxFreeTickets */
	public int func_221044_b() {
		return maxFreeTickets;
	}

	@Override
	public String toString() {
		return name;
	}
}
