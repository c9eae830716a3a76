/*
 * A stateless process-wide MessageQueue, created once on first use through double-checked locking
 * on a volatile field.
 */
package app.message;

/**
 * The app's message queue, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class MessageQueue {
    public static volatile MessageQueue instance;

    public static MessageQueue getInstance() {
        if (instance == null) {
            synchronized (MessageQueue.class) {
                if (instance == null) {
                    instance = new MessageQueue();
                }
            }
        }
        return instance;
    }
}
