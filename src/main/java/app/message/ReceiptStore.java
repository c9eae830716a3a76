/*
 * Hands out one lazily made instance. The volatile field and the check repeated under the class
 * lock keep concurrent first callers from each making one.
 */
package app.message;

/**
 * The app's receipt store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ReceiptStore {
    public static volatile ReceiptStore instance;

    public static ReceiptStore getInstance() {
        if (instance == null) {
            synchronized (ReceiptStore.class) {
                if (instance == null) {
                    instance = new ReceiptStore();
                }
            }
        }
        return instance;
    }
}
