/*
 * Creates one EventDispatcher per process lazily, the first time any caller asks for it.
 */
package app.message;

/**
 * The app's event dispatcher, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class EventDispatcher {
    public static volatile EventDispatcher instance;

    /**
     * The volatile field and the check under the lock together make exactly one instance even
     * under races.
     */
    public static EventDispatcher getInstance() {
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                if (instance == null) {
                    instance = new EventDispatcher();
                }
            }
        }
        return instance;
    }
}
