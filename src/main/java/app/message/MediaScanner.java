/*
 * Lazily creates one shared scanner; the volatile field and the second null check inside the lock
 * keep two threads from each making one.
 */
package app.message;

/**
 * The app's media scanner, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class MediaScanner {
    public static volatile MediaScanner instance;

    public static MediaScanner getInstance() {
        if (instance == null) {
            synchronized (MediaScanner.class) {
                if (instance == null) {
                    instance = new MediaScanner();
                }
            }
        }
        return instance;
    }
}
