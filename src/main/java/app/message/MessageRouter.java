/*
 * A stateless process-wide MessageRouter, created once on first use through double-checked locking
 * on a volatile field.
 */
package app.message;

/**
 * The app's message router, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class MessageRouter {
    public static volatile MessageRouter instance;

    public static MessageRouter getInstance() {
        if (instance == null) {
            synchronized (MessageRouter.class) {
                if (instance == null) {
                    instance = new MessageRouter();
                }
            }
        }
        return instance;
    }
}
