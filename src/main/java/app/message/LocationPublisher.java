/*
 * Creates one LocationPublisher lazily; the field is checked once without the lock and again under
 * it, so concurrent first calls create only one.
 */
package app.message;

/**
 * The app's location publisher, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class LocationPublisher {
    public static volatile LocationPublisher instance;

    public static LocationPublisher getInstance() {
        if (instance == null) {
            synchronized (LocationPublisher.class) {
                if (instance == null) {
                    instance = new LocationPublisher();
                }
            }
        }
        return instance;
    }
}
