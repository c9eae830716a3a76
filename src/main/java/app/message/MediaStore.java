/*
 * Lazily creates the single store; the volatile field and the repeated null check inside the lock
 * stop two threads from creating separate instances.
 */
package app.message;

/**
 * The app's media store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class MediaStore {
    public static volatile MediaStore instance;

    public static MediaStore getInstance() {
        if (instance == null) {
            synchronized (MediaStore.class) {
                if (instance == null) {
                    instance = new MediaStore();
                }
            }
        }
        return instance;
    }
}
