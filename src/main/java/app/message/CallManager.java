/*
 * Gives every caller the same CallManager, built on the first getInstance call.
 */
package app.message;

/**
 * The app's call manager, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class CallManager {
    /**
     * volatile, so a thread that reads it as non-null also sees the finished object.
     */
    public static volatile CallManager instance;

    public static CallManager getInstance() {
        if (instance == null) {
            synchronized (CallManager.class) {
                if (instance == null) {
                    instance = new CallManager();
                }
            }
        }
        return instance;
    }
}
