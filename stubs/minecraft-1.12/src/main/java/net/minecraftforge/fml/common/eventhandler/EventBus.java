// Stand-in for Minecraft 1.12.2 / Forge: the event bus: it calls the @SubscribeEvent methods of what is registered, by priority. Not the real game.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EventBus {
	private static final class Listener {
		final Object target;
		final Method method;
		final SubscribeEvent info;

		Listener(Object target, Method method) {
			this.target = target;
			this.method = method;
			this.info = method.getAnnotation(SubscribeEvent.class);
		}
	}

	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * Registers an object's instance methods, or a class's static methods. The single-player game is the physical
	 * client, where FML strips what is marked @SideOnly(Side.SERVER), so such methods are not there.
	 */
	public void register(Object target) {
		// Registering the same object twice adds its listeners twice here, while Forge ignores the
		// repeat.
		boolean isClass = target instanceof Class;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method m : type.getMethods()) {
			SideOnly side = m.getAnnotation(SideOnly.class);
			if (side != null && side.value() == Side.SERVER)
				continue;
			// Listener methods that take the wrong number of parameters are skipped here, while
			// Forge throws on them.
			if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass && m.getParameterCount() == 1)
				listeners.add(new Listener(isClass ? null : target, m));
		}
		listeners.sort(Comparator.comparing(l -> l.info.priority()));
	}

	/** Calls each listener whose parameter takes the event (and its generic type, for generic events); true when canceled. */
	public boolean post(Event event) {
		for (Listener l : new ArrayList<>(listeners)) {
			if (!l.method.getParameterTypes()[0].isInstance(event) || (event.isCanceled() && !l.info.receiveCanceled()))
				continue;
			if (event instanceof GenericEvent) {
				Type param = l.method.getGenericParameterTypes()[0];
				if (param instanceof ParameterizedType && ((ParameterizedType) param).getActualTypeArguments()[0] != ((GenericEvent<?>) event).getGenericType())
					continue;
			}
			try {
				l.method.invoke(l.target, event);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
			}
		}
		return event.isCancelable() && event.isCanceled();
	}
}
