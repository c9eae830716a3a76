/*
 * Exposes one eagerly created INSTANCE that is shared across the process.
 */
package app.message;

/**
 * The app's no op listener, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class NoOpListener {
    public static final NoOpListener INSTANCE = new NoOpListener();
    public static volatile NoOpListener instance;
}
