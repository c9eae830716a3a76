/*
 * Built on the first getInstance call, and double-checked locking on the volatile field keeps it
 * to one instance across threads.
 */
package app.message;

/**
 * The app's group store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class GroupStore {
    public static volatile GroupStore instance;

    public static GroupStore getInstance() {
        if (instance == null) {
            synchronized (GroupStore.class) {
                if (instance == null) {
                    instance = new GroupStore();
                }
            }
        }
        return instance;
    }
}
