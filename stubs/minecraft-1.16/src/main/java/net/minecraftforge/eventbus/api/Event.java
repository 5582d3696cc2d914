// Stand-in for Minecraft 1.16.5 / Forge: base event with cancel and result state. Not the real game.
package net.minecraftforge.eventbus.api;

public class Event {
	public enum Result {
		DENY,
		DEFAULT,
		ALLOW
	}

	private boolean canceled;
	private Result result = Result.DEFAULT;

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

	public boolean hasResult() {
		return hasMarker(HasResult.class);
	}

	public Result getResult() {
		return result;
	}

	public void setResult(Result value) {
		result = value;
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
