/*
 * Hands out one lazily made instance. The volatile field and the null check repeated under the
 * class lock keep two threads from each making one.
 */
package app.message;

/**
 * The app's reminder store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ReminderStore {
    public static volatile ReminderStore instance;

    public static ReminderStore getInstance() {
        if (instance == null) {
            synchronized (ReminderStore.class) {
                if (instance == null) {
                    instance = new ReminderStore();
                }
            }
        }
        return instance;
    }
}
