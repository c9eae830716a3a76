/*
 * Lazily created singleton: the second check inside the class lock keeps concurrent first calls
 * from building two stores.
 */
package app.message;

/**
 * The app's link store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class LinkStore {
    public static volatile LinkStore instance;

    public static LinkStore getInstance() {
        if (instance == null) {
            synchronized (LinkStore.class) {
                if (instance == null) {
                    instance = new LinkStore();
                }
            }
        }
        return instance;
    }
}
