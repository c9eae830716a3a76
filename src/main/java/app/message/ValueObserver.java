/*
 * Each default method forwards to the other, so whichever one an implementation overrides receives
 * calls made under either name.
 */
package app.message;

/**
 * Hears each new value of an observable value. Implementations name the callback onValueChanged
 * or onChanged; each name hands on to the other, so an implementation overrides one of them.
 */
public interface ValueObserver {
    default void onValueChanged(Object obj) {
        onChanged(obj);
    }

    default void onChanged(Object obj) {
        onValueChanged(obj);
    }
}
