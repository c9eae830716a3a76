/*
 * Hands out one lazily made instance. The second null check, made while holding the class lock,
 * lets only the first caller create it, and the volatile field publishes it to other threads.
 */
package app.message;

/**
 * The app's receipt manager, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ReceiptManager {
    public static volatile ReceiptManager instance;

    public static ReceiptManager getInstance() {
        if (instance == null) {
            synchronized (ReceiptManager.class) {
                if (instance == null) {
                    instance = new ReceiptManager();
                }
            }
        }
        return instance;
    }
}
