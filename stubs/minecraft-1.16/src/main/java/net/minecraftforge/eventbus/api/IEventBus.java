// Stand-in for Minecraft 1.16.5 / Forge: the event bus interface. Not the real game.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	void register(Object target);

	<T extends Event> void addListener(Consumer<T> consumer);

	<T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer);

	/** Posts the event to every matching listener; returns true when the event ended up canceled. */
	boolean post(Event event);
}
