/*
 * Hands out one lazily made instance. The volatile field and the second null check inside the
 * class lock keep concurrent first callers from each making one.
 */
package app.message;

/**
 * The app's reply manager, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ReplyManager {
    public static volatile ReplyManager instance;

    public static ReplyManager getInstance() {
        if (instance == null) {
            synchronized (ReplyManager.class) {
                if (instance == null) {
                    instance = new ReplyManager();
                }
            }
        }
        return instance;
    }
}
