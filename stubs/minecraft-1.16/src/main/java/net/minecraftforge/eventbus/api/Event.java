// Stand-in for Minecraft 1.16.5 / Forge: base event with cancel and result state. Not the real game.
package net.minecraftforge.eventbus.api;

/**
 * Only cancel state here; Forge also keeps a Result.
 */
public class Event {
	private boolean canceled;

	public Event() {
	}

	public boolean isCancelable() {
		return hasMarker(Cancelable.class);
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable()) {
			throw new UnsupportedOperationException("Event " + getClass().getName() + " is not cancelable");
		}
		canceled = cancel;
	}

	private boolean hasMarker(Class<? extends java.lang.annotation.Annotation> marker) {
		for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
			if (c.isAnnotationPresent(marker)) {
				return true;
			}
		}
		return false;
	}
}
