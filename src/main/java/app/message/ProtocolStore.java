/*
 * Single process-wide instance, made lazily by double-checked locking on the class.
 */
package app.message;

/**
 * The app's protocol store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ProtocolStore {
    public static volatile ProtocolStore instance;

    public static ProtocolStore getInstance() {
        if (instance == null) {
            synchronized (ProtocolStore.class) {
                if (instance == null) {
                    // Reached once; later callers read the set volatile field without locking.
                    instance = new ProtocolStore();
                }
            }
        }
        return instance;
    }
}
