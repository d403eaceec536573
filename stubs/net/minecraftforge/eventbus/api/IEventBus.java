// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;
import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
public class IEventBus {
    private final Map<Consumer, Class> listeners = new LinkedHashMap<>();
    public <T> void addListener(Consumer<T> listener) { listeners.put(listener, TypeResolver.resolveRawArgument(Consumer.class, listener.getClass())); }
    /**
     * Returns the event; Forge returns whether it was cancelled.
     */
    public <T> T post(T event) {
        listeners.forEach((listener, type) -> { if (type.isInstance(event)) listener.accept(event); });
        return event;
    }
}
