/*
 * getInstance builds the one instance on first use, locking on the class only while the field is
 * still null.
 */
package app.message;

/**
 * The app's broadcast store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class BroadcastStore {
    /**
     * Volatile so that the double-checked read in getInstance never sees a partly built object.
     */
    public static volatile BroadcastStore instance;

    public static BroadcastStore getInstance() {
        if (instance == null) {
            synchronized (BroadcastStore.class) {
                if (instance == null) {
                    instance = new BroadcastStore();
                }
            }
        }
        return instance;
    }
}
