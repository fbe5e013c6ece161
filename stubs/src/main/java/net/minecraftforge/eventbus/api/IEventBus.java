// Stand-in for Forge's event bus: lambda listeners and the static @SubscribeEvent methods of a class.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * This is a class, while Forge's IEventBus is an interface, and listeners run in the order they
 * were added, with no priorities.
 */
public class IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    // A lambda's event type is erased, so a listener of another type shows itself by rejecting the cast.
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(event -> {
            try {
                listener.accept((T) event);
            } catch (ClassCastException e) { if (e.getMessage() == null || !e.getMessage().startsWith("class " + event.getClass().getName() + " cannot be cast")) throw e; }
        });
    }

    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class)) continue;
            Class<?> type = method.getParameterTypes()[0];
            listeners.add(event -> {
                if (type.isInstance(event)) invoke(method, event);
            });
        }
    }

    /**
     * Returns nothing, while Forge's post returns whether the event was cancelled.
     */
    public void post(Event event) { for (Consumer<Event> listener : List.copyOf(listeners)) listener.accept(event); }

    private static void invoke(Method method, Event event) {
        try {
            method.invoke(null, event);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException cause) throw cause;
            if (e.getCause() instanceof Error cause) throw cause;
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }
}
