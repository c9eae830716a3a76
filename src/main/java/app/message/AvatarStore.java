/*
 * Keeps one lazily built instance: getInstance checks the volatile field, locks the class only
 * while it is still null, and checks again before creating.
 */
package app.message;

/**
 * The app's avatar store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class AvatarStore {
    public static volatile AvatarStore instance;

    public static AvatarStore getInstance() {
        if (instance == null) {
            synchronized (AvatarStore.class) {
                if (instance == null) {
                    instance = new AvatarStore();
                }
            }
        }
        return instance;
    }
}
