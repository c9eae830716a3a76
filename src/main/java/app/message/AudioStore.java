/*
 * Lazily creates the single shared instance with double-checked locking; the volatile field lets
 * every thread see the object only once it is fully built.
 */
package app.message;

/**
 * The app's audio store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class AudioStore {
    public static volatile AudioStore instance;

    public static AudioStore getInstance() {
        if (instance == null) {
            synchronized (AudioStore.class) {
                if (instance == null) {
                    instance = new AudioStore();
                }
            }
        }
        return instance;
    }
}
