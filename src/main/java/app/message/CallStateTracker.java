/*
 * Builds the one CallStateTracker on demand and returns it on every later call.
 */
package app.message;

/**
 * The app's call state tracker, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class CallStateTracker {
    /**
     * volatile lets the unlocked first check see a fully built tracker.
     */
    public static volatile CallStateTracker instance;

    public static CallStateTracker getInstance() {
        if (instance == null) {
            synchronized (CallStateTracker.class) {
                if (instance == null) {
                    instance = new CallStateTracker();
                }
            }
        }
        return instance;
    }
}
