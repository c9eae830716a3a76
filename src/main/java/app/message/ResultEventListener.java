/*
 * Declares the callback an event publisher calls with each untyped event.
 */
package app.message;

/**
 * Hears the events of an event publisher.
 */
public interface ResultEventListener {
    void onEvent(Object event);
}
