/*
 * A plain holder may build a new object on every call; LazyValue caches one.
 */
package app.message;

/**
 * Makes (or finds) one object of the component graph each time it is asked.
 */
public interface LazyHolder {
    Object get();
}
