/*
 * Hands out one lazily made instance. The volatile field and the second null check inside the
 * class lock keep two threads from each making their own.
 */
package app.message;

/**
 * The app's read receipts, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ReadReceipts {
    public static volatile ReadReceipts instance;

    public static ReadReceipts getInstance() {
        if (instance == null) {
            synchronized (ReadReceipts.class) {
                if (instance == null) {
                    instance = new ReadReceipts();
                }
            }
        }
        return instance;
    }
}
