/*
 * Holds a list of listeners in subscription order and calls each one for every event.
 */
package app.message;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each published event to its listeners, in the order they subscribed.
 */
public class EventPublisher {
    /**
     * Each entry must be a ResultEventListener, because publish casts every one.
     */
    public final List listeners = new ArrayList();

    public void subscribe(ResultEventListener listener) {
        listeners.add(listener);
    }

    public void publish(Object event) {
        // Loops over a copy, so a listener that subscribes during publish does not break the loop
        // and only receives later events.
        for (Object listener : new ArrayList(listeners)) {
            ((ResultEventListener) listener).onEvent(event);
        }
    }
}
