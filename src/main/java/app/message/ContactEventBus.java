/*
 * Delivers each event synchronously, on the posting thread, to the subscribers of one shared,
 * lazily created bus.
 */
package app.message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Hands each posted event to every subscriber, in the order they subscribed.
 */
public class ContactEventBus {
    public static volatile ContactEventBus instance;

    /**
     * Copy-on-write lets subscribers be added while a post is iterating; each post walks the
     * snapshot taken when it began.
     */
    public final List subscribers = new CopyOnWriteArrayList();

    public static ContactEventBus getInstance() {
        if (instance == null) {
            synchronized (ContactEventBus.class) {
                if (instance == null) {
                    instance = new ContactEventBus();
                }
            }
        }
        return instance;
    }

    /**
     * Every subscriber must be a Consumer or the cast throws, and an exception from one subscriber
     * stops delivery to those after it.
     */
    public void post(Object event) {
        for (Object subscriber : this.subscribers) {
            ((Consumer) subscriber).accept(event);
        }
    }
}
