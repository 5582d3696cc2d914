// Stand-in for Minecraft 1.16.5 / Forge: a plain working event bus (listeners by event class, priority, generic filter). Not the real game.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Object> registered = new ArrayList<>();

	@Override
	public synchronized void register(Object target) {
		for (Object o : registered) {
			if (o == target || o.equals(target)) {
				return;
			}
		}
		registered.add(target);
		boolean isClass = target instanceof Class;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		for (Method m : cls.getMethods()) {
			SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
			if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass) {
				continue;
			}
			Class<?>[] params = m.getParameterTypes();
			if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
				throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take exactly one Event");
			}
			Listener l = new Listener(target, sub.priority(), sub.receiveCanceled(), params[0], genericFilter(m.getGenericParameterTypes()[0]));
			l.method = m;
			l.instance = isClass ? null : target;
			add(l);
		}
	}

	private static Type genericFilter(Type param) {
		if (!(param instanceof ParameterizedType)) {
			return null;
		}
		ParameterizedType pt = (ParameterizedType) param;
		if (!(pt.getRawType() instanceof Class) || !GenericEvent.class.isAssignableFrom((Class<?>) pt.getRawType())) {
			return null;
		}
		Type arg = pt.getActualTypeArguments()[0];
		if (arg instanceof ParameterizedType) {
			return ((ParameterizedType) arg).getRawType();
		}
		return arg instanceof Class ? arg : null;
	}

	@Override
	public <T extends Event> void addListener(Consumer<T> consumer) {
		addListener(EventPriority.NORMAL, false, consumer);
	}

	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Consumer<T> consumer) {
		// Generic events are not refused here; Forge throws and asks for addGenericListener.
		addConsumer(consumer, priority, receiveCancelled, consumerType(consumer), null);
	}

	@Override
	public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		addConsumer(consumer, priority, receiveCancelled, eventType, genericClassFilter);
	}

	@SuppressWarnings("unchecked")
	private synchronized void addConsumer(Consumer<?> consumer, EventPriority priority, boolean receiveCancelled, Class<?> eventType, Type filter) {
		Listener l = new Listener(consumer, priority, receiveCancelled, eventType, filter);
		l.consumer = (Consumer<Object>) consumer;
		add(l);
	}

	/** The event type of a consumer written as a class; null for lambdas, whose type is found on first delivery. */
	private static Class<?> consumerType(Consumer<?> consumer) {
		for (Method m : consumer.getClass().getMethods()) {
			if (m.getName().equals("accept") && m.getParameterCount() == 1 && !m.isBridge() && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
				return m.getParameterTypes()[0];
			}
		}
		return null;
	}

	private void add(Listener l) {
		int i = 0;
		while (i < listeners.size() && listeners.get(i).priority.ordinal() <= l.priority.ordinal()) {
			i++;
		}
		listeners.add(i, l);
	}

	@Override
	public boolean post(Event event) {
		List<Listener> copy;
		synchronized (this) {
			copy = new ArrayList<>(listeners);
		}
		for (Listener l : copy) {
			if (event.isCanceled() && !l.receiveCanceled) {
				continue;
			}
			if (l.filter != null && !(event instanceof GenericEvent && l.filter.equals(((GenericEvent<?>) event).getGenericType()))) {
				continue;
			}
			l.deliver(event);
		}
		return event.isCanceled();
	}

	private static final class Listener {
		final EventPriority priority;
		final boolean receiveCanceled;
		final Class<?> eventType;
		final Type filter;
		Method method;
		Object instance;
		Consumer<Object> consumer;
		/** For lambdas without a known event type: which event classes their cast accepted. */
		final Map<Class<?>, Boolean> accepts = new HashMap<>();

		Listener(Object owner, EventPriority priority, boolean receiveCanceled, Class<?> eventType, Type filter) {
			this.priority = priority;
			this.receiveCanceled = receiveCanceled;
			this.eventType = eventType;
			this.filter = filter;
		}

		void deliver(Event event) {
			if (eventType != null && !eventType.isInstance(event)) {
				return;
			}
			if (method != null) {
				try {
					method.invoke(instance, event);
				} catch (InvocationTargetException e) {
					Throwable cause = e.getCause();
					if (cause instanceof RuntimeException) {
						throw (RuntimeException) cause;
					}
					if (cause instanceof Error) {
						throw (Error) cause;
					}
					throw new RuntimeException(cause);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
				return;
			}
			if (eventType != null) {
				consumer.accept(event);
				return;
			}
			// A lambda's event type is learned by trying it, and a cast failure marks that event
			// class as refused; Forge resolves the type when the listener is added.
			Boolean known;
			synchronized (accepts) {
				known = accepts.get(event.getClass());
			}
			if (known != null && !known) {
				return;
			}
			try {
				consumer.accept(event);
				remember(event, true);
			} catch (ClassCastException e) {
				if (known == null && thrownByLambdaCast(e)) {
					remember(event, false);
					return;
				}
				remember(event, true);
				throw e;
			} catch (RuntimeException | Error e) {
				remember(event, true);
				throw e;
			}
		}

		private void remember(Event event, boolean value) {
			synchronized (accepts) {
				accepts.put(event.getClass(), value);
			}
		}

		/** The lambda's own cast of its argument fails before any handler code runs. */
		private boolean thrownByLambdaCast(ClassCastException e) {
			StackTraceElement[] trace = e.getStackTrace();
			String self = Listener.class.getName();
			if (trace.length > 0 && trace[0].getClassName().equals(self)) {
				return true;
			}
			return trace.length > 1 && trace[1].getClassName().equals(self) && trace[0].getClassName().startsWith(consumer.getClass().getName().split("/")[0]);
		}
	}
}
