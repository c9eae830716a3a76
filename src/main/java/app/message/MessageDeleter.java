/*
 * A stateless process-wide MessageDeleter, created on first use under the class lock through
 * double-checked locking on a volatile field.
 */
package app.message;

/**
 * The app's message deleter, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class MessageDeleter {
    public static volatile MessageDeleter instance;

    public static MessageDeleter getInstance() {
        if (instance == null) {
            synchronized (MessageDeleter.class) {
                if (instance == null) {
                    instance = new MessageDeleter();
                }
            }
        }
        return instance;
    }
}
