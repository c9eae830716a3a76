package app.message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each posted event to every subscriber, in the order they subscribed.
 */
public class EventBus3 {
    public static volatile EventBus3 instance;

    public final List subscribers = new CopyOnWriteArrayList();

    public static EventBus3 getInstance() {
        if (instance == null) {
            synchronized (EventBus3.class) {
                if (instance == null) {
                    instance = new EventBus3();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        for (Object subscriber : this.subscribers) {
            ((Consumer) subscriber).accept(event);
        }
    }
}
