/*
 * A stateless process-wide MessageReceipts, created on first use under the class lock through
 * double-checked locking.
 */
package app.message;

/**
 * The app's message receipts, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class MessageReceipts {
    public static volatile MessageReceipts instance;

    public static MessageReceipts getInstance() {
        if (instance == null) {
            synchronized (MessageReceipts.class) {
                if (instance == null) {
                    instance = new MessageReceipts();
                }
            }
        }
        return instance;
    }
}
